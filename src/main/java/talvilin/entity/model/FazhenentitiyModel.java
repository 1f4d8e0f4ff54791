package talvilin.entity.model;

import talvilin.entity.FazhenentitiyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FazhenentitiyModel extends GeoModel<FazhenentitiyEntity> {
	@Override
	public ResourceLocation getAnimationResource(FazhenentitiyEntity entity) {
		return new ResourceLocation("talvilin", "animations/fazhen_entity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FazhenentitiyEntity entity) {
		return new ResourceLocation("talvilin", "geo/fazhen_entity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FazhenentitiyEntity entity) {
		// The texture name is read from the entity on each call. A name of "abc" resolves to
		// textures/entities/abc.png under talvilin.
		return new ResourceLocation("talvilin", "textures/entities/" + entity.getTexture() + ".png");
	}

}
