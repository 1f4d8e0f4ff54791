/*
 * Raises the knowledge value held in an entity's player-variables capability when that entity
 * carries any of four effects at amplifier 0. Each effect is checked on its own, in a fixed order,
 * so several matching effects add up. Each matching effect rereads the stored value, adds 10, 20,
 * 30 or 50, then writes and syncs it. Entities that are not living, or that lack the capability,
 * are left unchanged.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * 智慧药水
 * 当实体带有等级为1（放大器为0）的智慧药水效果时，按效果种类增加智慧：
 * 智慧加10，智慧2加20，智慧3加30，智慧4加50
 */
public class ZhihuiDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so callers may pass null safely
		// through this path.
		if (entity == null)
			return;
		// 如果 这个实体有智慧药水效果，并且该效果的放大器是0，智慧加10
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(ElegantSpellsModMobEffects.ZHIHUI.get()) : false) && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI.get())
						? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI.get()).m_19564_()
						: 0) == 0) {
			{
				// The fresh PlayerVariables fallback only keeps this read from failing when the
				// capability is absent. In that case ifPresent below writes nothing, so the
				// computed sum is discarded.
				double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge + 10;
				// The value is synced right after it is set, so each matching effect sends its own
				// update.
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 如果 这个实体有智慧2药水效果，并且该效果的放大器是0，智慧加20
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_2.get()) : false) && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_2.get())
						? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_2.get()).m_19564_()
						: 0) == 0) {
			{
				// This rereads the value the previous block may already have raised. For example,
				// knowledge 5 with both the first and this effect at amplifier 0 gives 15, then
				// 35.
				double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge + 20;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 如果 这个实体有智慧3药水效果，并且该效果的放大器是0，智慧加30
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_3.get()) : false) && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_3.get())
						? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_3.get()).m_19564_()
						: 0) == 0) {
			{
				double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge + 30;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// 如果 这个实体有智慧4药水效果，并且该效果的放大器是0，智慧加50
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_4.get()) : false) && (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(ElegantSpellsModMobEffects.ZHIHUI_4.get())
						? _livEnt.m_21124_(ElegantSpellsModMobEffects.ZHIHUI_4.get()).m_19564_()
						: 0) == 0) {
			{
				// With all four effects at amplifier 0, the total gain is 10+20+30+50 = 110.
				double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge + 50;
				entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.knowledge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
