/*
 * Raises the entity's max mna by 100 and its hurt value by 4 in the player-variables capability,
 * and syncs the player after each change.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;

public class MnaupbuffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The new value is read before the write. With no capability, the read falls back to
			// fresh PlayerVariables, but ifPresent then skips the write, so nothing changes.
			double _setval = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmaxmna + 100;
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((ElegantSpellsModVariables.PlayerVariables) capability).elegantmaxmna = _setval;
				((ElegantSpellsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Each call adds again, so two calls add 8 in total.
			double _setval = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).eleganthurt + 4;
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((ElegantSpellsModVariables.PlayerVariables) capability).eleganthurt = _setval;
				((ElegantSpellsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
