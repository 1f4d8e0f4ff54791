/*
 * Lowers two capability values on the entity, elegantmaxmna by 100 and eleganthurt by 4, and syncs
 * after each write. When the capability is missing, the new values are computed from a default
 * PlayerVariables, but the ifPresent writes are skipped, so such entities are unchanged.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class Buff2Procedure {

	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		double elegantmnaUsed = 0;
		// No lower bound is applied, so an elegantmaxmna of 80 becomes -20. The result is held in
		// elegantmnaUsed.
		elegantmnaUsed = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmaxmna - 100;
		{
			double _setval = elegantmnaUsed;
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.elegantmaxmna = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double elegantmnamaxUsed = 0;
		// The first write does not touch eleganthurt, so this reads the original value: 10 becomes
		// 6.
		elegantmnamaxUsed = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt - 4;
		{
			double _setval = elegantmnamaxUsed;
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.eleganthurt = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
