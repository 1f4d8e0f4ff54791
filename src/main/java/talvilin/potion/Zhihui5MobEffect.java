/*
 * A beneficial mob effect with a colour only; unlike the other Zhihui effects, it runs no
 * procedures.
 */
package talvilin.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Zhihui5MobEffect extends MobEffect {
	public Zhihui5MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355648);
	}
}
