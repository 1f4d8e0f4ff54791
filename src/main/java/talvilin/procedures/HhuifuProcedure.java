/*
 * Regenerates mana on player ticks. At the end phase of each PlayerTickEvent, 0.2 is added to
 * elegantmna, and if the result reaches elegantmaxmna it is set back to that maximum; each write
 * is synced. At 20 ticks per second this is 4 mana per second. The public execute(Entity) runs the
 * same step without an event.
 */
package talvilin.procedures;

import talvilin.network.ElegantSpellsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HhuifuProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Handling only the END phase keeps the step to one run per tick instead of one per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double mna = 0;
		// Without the capability, the sum is computed from a fresh PlayerVariables, but nothing is
		// written because ifPresent does not run.
		mna = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna + 0.2;
		{
			double _setval = mna;
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.elegantmna = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The clamp runs after the add. For example, 99.9 with a maximum of 100 is first written
		// as 100.1 and then reset to 100, which syncs twice. A mana value above a lowered maximum
		// is also pulled down to it.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmaxmna) {
			mna = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmaxmna;
			{
				double _setval = mna;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.elegantmna = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
