/*
 * Supplies GeckoLib with the animation, geometry and texture paths for XueyuanjiaoshouEntity and
 * rotates its bipedHead bone toward where the entity looks. Only the texture path varies per
 * entity, read from getTexture on each call.
 */
package talvilin.entity.model;

import talvilin.entity.XueyuanjiaoshouEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class XueyuanjiaoshouModel extends GeoModel<XueyuanjiaoshouEntity> {
	@Override
	public ResourceLocation getAnimationResource(XueyuanjiaoshouEntity entity) {
		return new ResourceLocation("talvilin", "animations/xueyuanjiaoshou.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(XueyuanjiaoshouEntity entity) {
		return new ResourceLocation("talvilin", "geo/xueyuanjiaoshou.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(XueyuanjiaoshouEntity entity) {
		// A texture name of "abc" resolves to textures/entities/abc.png under talvilin.
		return new ResourceLocation("talvilin", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(XueyuanjiaoshouEntity animatable, long instanceId, AnimationState animationState) {
		// getBone returns null when the geometry lacks this bone, in which case no head rotation
		// is applied.
		CoreGeoBone head = this.getAnimationProcessor().getBone("bipedHead");

		if (head != null) {
			// Head pitch and net head yaw arrive in degrees from the entity's render data.
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

			// degrees to radians
			head.setRotX(entityData.headPitch() * 0.017453292F);
			// A net yaw of 45 degrees becomes about 0.7854 radians; pitch above uses the same
			// factor.
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
