/*
 * Formats current mana over maximum mana as whole numbers, each rounded by Math.round, so 37.6 and
 * 100.0 give "38/100"; a null entity gives an empty string.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class SetguinumberProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((Math.round((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna)) + ("/"
				+ (Math.round((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmaxmna))));
	}
}
