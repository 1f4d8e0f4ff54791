package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Helper methods that each store a mana value on the player's
 * capability and then sync it to the entity.
 */
public class MolijuanzhouhechengjavaProcedure {

	/**
	 * A null _vars throws NullPointerException on the write, before any sync happens; entity is
	 * used only by the sync call.
	 */
	private static void setElegantmnaAndSync17(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		// The value is stored exactly as given, with no clamping or rounding, so negative values
		// or NaN reach the field unchanged.
		_vars.elegantmna = value;
		// The sync comes after the write, so anything it reads from _vars already holds the new
		// value; swapping the two lines would leave the old value in place during the sync.
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync16(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync15(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync14(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync13(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync12(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync11(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync10(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync9(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync8(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync7(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync6(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync5(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync4(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync3(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	private static void setElegantmnaAndSync2(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Every setElegantmnaAndSync method in this class has this same body, so a change made to one
	 * is not carried over to the others.
	 */
	private static void setElegantmnaAndSync1(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

}
