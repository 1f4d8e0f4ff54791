/*
 * Supplies GeckoLib with the animation, geometry and texture paths for Lv1mtEntity, and turns the
 * bipedHead bone to follow the entity's look direction. The texture path is rebuilt from the
 * entity on every call.
 */
package talvilin.entity.model;

import talvilin.entity.Lv1mtEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class Lv1mtModel extends GeoModel<Lv1mtEntity> {
	@Override
	public ResourceLocation getAnimationResource(Lv1mtEntity entity) {
		return new ResourceLocation("talvilin", "animations/shihunfazhe.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Lv1mtEntity entity) {
		return new ResourceLocation("talvilin", "geo/shihunfazhe.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Lv1mtEntity entity) {
		// A texture name of "abc" resolves to textures/entities/abc.png under talvilin.
		return new ResourceLocation("talvilin", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(Lv1mtEntity animatable, long instanceId, AnimationState animationState) {
		// getBone returns null when the loaded geometry has no bone of that name, and the head is
		// then left unturned.
		CoreGeoBone head = this.getAnimationProcessor().getBone("bipedHead");

		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);

			// degrees to radians
			head.setRotX(entityData.headPitch() * 0.017453292F);
			// A yaw of 90 degrees becomes about 1.5708 radians; pitch above is scaled the same
			// way.
			head.setRotY(entityData.netHeadYaw() * 0.017453292F);
		}
	}
}
