/*
 * True when mna is at least its max, for example 100 of 100. A null entity gives false.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class Molixianshi10Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With a max of zero, a positive mna divides to infinity and passes, while a zero mna
		// yields NaN and fails.
		return entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna / entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmaxmna >= 1;
	}
}
