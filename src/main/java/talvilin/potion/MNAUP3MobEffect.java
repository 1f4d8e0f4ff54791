/*
 * A beneficial mob effect that only sets its category and colour.
 */
package talvilin.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MNAUP3MobEffect extends MobEffect {
	public MNAUP3MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16724788);
	}
}
