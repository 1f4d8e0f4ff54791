/*
 * On any living entity's death, a dying player loses knowledge for each of four ZHIHUI effects
 * they carry at amplifier 0, and each change is synced. The event handler guards against a null
 * event or entity and passes the entity to the private execute; the public overload does the same
 * with no event. The four checks run in sequence and each reads the value the previous one wrote,
 * so penalties add up.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.network.ElegantSpellsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JjieshueffceProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// A penalty applies only when the effect is present and its amplifier is 0; a stronger
			// level of the same effect costs nothing.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI.get()) : false)
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI.get()).m_19564_() : 0) == 0.0) {
				{
					// The new value is read through orElse but written only through ifPresent, so
					// a player without the capability is left unchanged; no lower bound is
					// applied, so knowledge can drop below zero.
					double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge - 10;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knowledge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same rule for ZHIHUI_2 with a cost of 20. Example: with ZHIHUI and ZHIHUI_2 both at
			// amplifier 0 and knowledge 25, the player ends at 25 - 10 - 20 = -5.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_2.get()) : false)
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_2.get()).m_19564_() : 0) == 0.0) {
				{
					double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge - 20;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knowledge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// ZHIHUI_3 at amplifier 0 costs 30.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_3.get()) : false)
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_3.get()).m_19564_() : 0) == 0.0) {
				{
					double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge - 30;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knowledge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// ZHIHUI_4 at amplifier 0 costs 50, the largest; with all four at amplifier 0 the
			// death costs 110 in total.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_4.get()) : false)
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_4.get()).m_19564_() : 0) == 0.0) {
				{
					double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge - 50;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knowledge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
