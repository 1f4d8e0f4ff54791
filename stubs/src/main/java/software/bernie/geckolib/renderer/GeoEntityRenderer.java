// Stand-in of the host (GeckoLib 4.x): draws a GeckoLib entity with its GeoModel.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	@Override
	public T getAnimatable() {
		return this.animatable;
	}

	@Override
	public long getInstanceId(T animatable) {
		return animatable.m_19879_();
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return GeoRenderer.super.getTextureLocation(animatable);
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	/** Movement from the distance walked since the last tick; head angles relative to the body, negated as GeckoLib does. */
	@Override
	public AnimationState<T> prepareAnimationState(T entity, float partialTick) {
		float limbSwingAmount = 0;
		if (entity instanceof LivingEntity) {
			double dx = entity.m_20185_() - entity.f_19854_;
			double dz = entity.m_20189_() - entity.f_19856_;
			// GeckoLib reads the entity's walk animation speed; this stub uses the horizontal step
			// since the last tick times 4, capped at 1: a step of 0.03 gives 0.12, under the 0.15
			// threshold, and 0.1 gives 0.4, moving.
			limbSwingAmount = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
		}
		boolean isMoving = !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F);
		AnimationState<T> state = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, isMoving);
		float headPitch = entity.m_146909_();
		float netHeadYaw = entity.m_6080_() - (entity instanceof LivingEntity living ? living.f_20883_ : entity.m_146908_());
		state.setData(DataTickets.TICK, entity.getTick(entity) + partialTick);
		// Sitting and baby flags are fixed false here, and the head angles are not interpolated by
		// partialTick as GeckoLib does.
		state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(false, false, -netHeadYaw, -headPitch));
		return state;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		this.animatable = entity;
		defaultRender(poseStack, entity, bufferSource, partialTick);
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
