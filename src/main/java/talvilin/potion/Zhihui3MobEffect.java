/*
 * A beneficial mob effect whose add and remove hooks match ZhihuiMobEffect's:
 * ZhihuiDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure on add and TickkonwlegdaProcedure on remove,
 * each after the base class call.
 */
package talvilin.potion;

import talvilin.procedures.TickkonwlegdaProcedure;
import talvilin.procedures.ZhihuiDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class Zhihui3MobEffect extends MobEffect {
	public Zhihui3MobEffect() {
		// Only this colour sets it apart from the other Zhihui effects that share these hooks.
		super(MobEffectCategory.BENEFICIAL, -26368);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		ZhihuiDangYaoShuiXiaoGuoKaiShiYingYongShiProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		TickkonwlegdaProcedure.execute(entity);
	}
}
