/*
 * A beneficial mob effect with a fixed colour and no hooks of its own.
 */
package talvilin.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MNAUP2MobEffect extends MobEffect {
	public MNAUP2MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737844);
	}
}
