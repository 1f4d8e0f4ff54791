/*
 * Gives GeckoLib fixed animation and geometry paths for RockEntity and a texture path built from
 * the entity's own texture name on each call.
 */
package talvilin.entity.model;

import talvilin.entity.RockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RockModel extends GeoModel<RockEntity> {
	@Override
	public ResourceLocation getAnimationResource(RockEntity entity) {
		return new ResourceLocation("talvilin", "animations/rock.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RockEntity entity) {
		return new ResourceLocation("talvilin", "geo/rock.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RockEntity entity) {
		// A name of "abc" yields textures/entities/abc.png under talvilin.
		return new ResourceLocation("talvilin", "textures/entities/" + entity.getTexture() + ".png");
	}
}
