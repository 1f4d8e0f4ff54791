// Stand-in of the host (GeckoLib 4.x): the controllers of one animatable instance, registered on creation.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> animationControllers;

	public AnimatableManager(GeoAnimatable animatable) {
		AnimatableManager.ControllerRegistrar registrar = new AnimatableManager.ControllerRegistrar(new ArrayList<>(2));
		animatable.registerControllers(registrar);
		this.animationControllers = registrar.build();
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return this.animationControllers;
	}

	public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
		public AnimatableManager.ControllerRegistrar add(AnimationController<?>... controllers) {
			this.controllers.addAll(List.of(controllers));
			return this;
		}

		@SuppressWarnings("unchecked")
		private <A extends GeoAnimatable> Map<String, AnimationController<A>> build() {
			// A linked map, so controllers run and print in the order they were registered; a
			// repeated name keeps only the last controller added.
			Map<String, AnimationController<A>> map = new LinkedHashMap<>(this.controllers.size());
			for (AnimationController<? extends GeoAnimatable> controller : this.controllers)
				map.put(controller.getName(), (AnimationController<A>) controller);
			return map;
		}
	}
}
