// Stand-in of the host (GeckoLib 4.x): names the model, texture and animation file of an animatable and runs its
// animation controllers each frame; the animation each controller plays prints as an "animation" line, and an
// animation name missing from its animation file as "missing".
package software.bernie.geckolib.model;

import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.client.resources.Assets;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();
	@Nullable
	private BakedGeoModel currentModel;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	/** The model read from its file (null when absent); it becomes the model whose bones are animated. */
	@Nullable
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		BakedGeoModel model = GeckoLibCache.model(location);
		if (model != this.currentModel) {
			this.processor.setActiveModel(model);
			this.currentModel = model;
		}
		return model;
	}

	public Optional<GeoBone> getBone(String name) {
		return Optional.ofNullable((GeoBone) this.processor.getBone(name));
	}

	@Nullable
	public Animation getAnimation(T animatable, String name) {
		Map<String, Animation> animations = GeckoLibCache.animations(getAnimationResource(animatable));
		return animations == null ? null : animations.get(name);
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return this.processor;
	}

	/** Runs the controllers of this instance for one frame, then the custom bone changes. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
		Double tick = animationState.getData(DataTickets.TICK);
		double now = tick != null ? tick : animatable.getTick(animatable);
		for (CoreGeoBone bone : this.processor.getRegisteredBones())
			((GeoBone) bone).resetPose();
		ResourceLocation file = getAnimationResource(animatable);
		Map<String, Animation> animations = GeckoLibCache.animations(file);
		for (AnimationController<T> controller : manager.getAnimationControllers().values()) {
			RawAnimation.Stage stage = controller.process(this, animationState, now);
			if (stage == null)
				continue;
			standin.Log.print("animation", file + " controller " + controller.getName() + ": " + stage.animationName() + " (" + stage.loopType().name().toLowerCase() + ", "
					+ controller.getAnimationState().name().toLowerCase() + ")");
			if (animations != null && !animations.containsKey(stage.animationName()))
				standin.Resources.missing(Assets.path(file) + " animation \"" + stage.animationName() + "\"");
		}
		this.setCustomAnimations(animatable, instanceId, animationState);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}
