// Stand-in of the host (GeckoLib 4.x): helpers for animatables.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;

public final class GeckoLibUtil {
	private GeckoLibUtil() {
	}

	/** The right cache for an animatable: one per stack id for singletons (items), else one for the instance. */
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return animatable instanceof SingletonGeoAnimatable ? new SingletonAnimatableInstanceCache(animatable) : new InstancedAnimatableInstanceCache(animatable);
	}
}
