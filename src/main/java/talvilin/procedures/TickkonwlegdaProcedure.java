/*
 * Lowers the entity's knowledge variable by 10, 20, 30 and 50 in turn, one step for each of the
 * effects ZHIHUI to ZHIHUI_4 whose amplifier reads 0. Each step reads the value the step before
 * left and syncs it, so the reductions add up within one call.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TickkonwlegdaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An absent effect also reads as amplifier 0, so only an amplifier of 1 or more skips a
		// step. With none of the effects a call takes 110 in total, so 200 becomes 90.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI.get())
				? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI.get()).m_19564_() : 0) == 0) {
			{
				// Knowledge has no floor here, so repeated calls keep lowering it. If the
				// capability is missing, ifPresent writes nothing.
				final double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge
						- 10;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The checks are separate ifs, not else-if, so several steps can apply in one call.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_2.get())
				? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_2.get()).m_19564_() : 0) == 0) {
			{
				final double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge
						- 20;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_3.get())
				? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_3.get()).m_19564_() : 0) == 0) {
			{
				final double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge
						- 30;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_4.get())
				? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_4.get()).m_19564_() : 0) == 0) {
			{
				final double _setval = ((ElegantSpellsModVariables.PlayerVariables) entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge
						- 50;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
