/*
 * A beneficial mob effect that runs MnaupbuffProcedure when it is added to an entity and
 * Buff2Procedure when it is removed.
 */
package talvilin.potion;

import talvilin.procedures.Buff2Procedure;
import talvilin.procedures.MnaupbuffProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MnaupMobEffect extends MobEffect {
	public MnaupMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16750951);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base call comes first, so the effect's attribute modifiers are already applied when
		// MnaupbuffProcedure runs.
		super.m_6385_(entity, attributeMap, amplifier);
		MnaupbuffProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base call comes first, so the modifiers are already gone when Buff2Procedure runs.
		super.m_6386_(entity, attributeMap, amplifier);
		Buff2Procedure.execute(entity);
	}
}
