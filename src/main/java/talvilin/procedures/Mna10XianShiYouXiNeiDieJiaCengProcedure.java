/*
 * Returns true when the entity's mna is at least 5% of its max mna, for example 5 of 100, and
 * returns false for a null entity.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class Mna10XianShiYouXiNeiDieJiaCengProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna / entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmaxmna >= 0.05;
	}
}
