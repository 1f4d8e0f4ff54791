/*
 * Formats the entity's knowledge as whole-number text via Math.round, so 12.5 gives "13"; a null
 * entity gives an empty string.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class KnowledgediejiaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + Math.round((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge);
	}
}
