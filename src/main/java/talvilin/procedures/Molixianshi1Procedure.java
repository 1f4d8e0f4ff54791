/*
 * True when mna reaches at least a tenth of max mna, so 15 of 100 gives 0.15 and passes while 9 of
 * 100 fails. A null entity gives false.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class Molixianshi1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna / entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmaxmna >= 0.1;
	}
}
