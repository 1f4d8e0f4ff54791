/*
 * A harmful mob effect that calls ChaoshichushiProcedure with the entity's own level and current
 * position on each tick while it is active.
 */
package talvilin.potion;

import talvilin.procedures.ChaoshichushiProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WeetMobEffect extends MobEffect {
	public WeetMobEffect() {
		super(MobEffectCategory.HARMFUL, -16737793);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ChaoshichushiProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes the tick hook above run every tick.
		return true;
	}
}
