/*
 * Builds a display string from a fixed prefix followed by the player's eleganthurt value rounded
 * to a whole number; a null entity gives an empty string.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class SETNUMBERGUIFORMNAHURTProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("\u9B54\u6CD5\u5F3A\u5EA6\uFF1A" + (Math
				.round((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt)));
	}
}
