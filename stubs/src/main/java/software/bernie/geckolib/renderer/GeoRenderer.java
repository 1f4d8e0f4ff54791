// Stand-in of the host (GeckoLib 4.x): the common part of GeckoLib renderers. Drawing prints the model, texture and
// animation file it uses ("model"), each missing from the mod's resources as "missing", then runs the animations.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.Assets;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
	GeoModel<T> getGeoModel();

	T getAnimatable();

	default long getInstanceId(T animatable) {
		return animatable.hashCode();
	}

	default ResourceLocation getTextureLocation(T animatable) {
		return getGeoModel().getTextureResource(animatable);
	}

	/** Stand-in: the per-frame state the controllers see (entity renderers add movement and head data). */
	default AnimationState<T> prepareAnimationState(T animatable, float partialTick) {
		AnimationState<T> state = new AnimationState<>(animatable, 0, 0, partialTick, false);
		state.setData(DataTickets.TICK, animatable.getTick(animatable));
		return state;
	}

	/** Stand-in: what else the printed line says about this draw (empty by default). */
	default String describeDraw(T animatable) {
		return "";
	}

	default void defaultRender(PoseStack poseStack, T animatable, @Nullable MultiBufferSource bufferSource, float partialTick) {
		GeoModel<T> model = getGeoModel();
		ResourceLocation geo = model.getModelResource(animatable);
		ResourceLocation texture = getTextureLocation(animatable);
		ResourceLocation animation = model.getAnimationResource(animatable);
		model.getBakedModel(geo);
		String what = "geo " + geo + " texture " + texture + " animation " + animation + describeDraw(animatable);
		MultiBufferSource.BufferSource source = bufferSource instanceof MultiBufferSource.BufferSource s ? s : Minecraft.m_91087_().f_91060_.currentBuffers();
		if (source != null)
			source.draw(what);
		else
			standin.Log.print("model", getClass().getSimpleName() + " " + what);
		Assets.check(geo);
		Assets.check(texture);
		Assets.check(animation);
		model.handleAnimations(animatable, getInstanceId(animatable), prepareAnimationState(animatable, partialTick));
	}
}
