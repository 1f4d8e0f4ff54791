/*
 * Adds 100 to the entity's elegantmna and syncs it, with no cap. The value can exceed
 * elegantmaxmna until HhuifuProcedure's tick step clamps it.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class HhuifuporProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double mna = 0;
		mna = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna + 100;
		{
			double _setval = mna;
			// Nothing is written if the capability is absent.
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.elegantmna = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
