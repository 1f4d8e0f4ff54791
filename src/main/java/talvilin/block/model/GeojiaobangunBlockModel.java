/*
 * Gives GeckoLib the assets for the placed Geojiaobangun block entity. Its three paths are the
 * same as GEOTIHUANJIAOBANGUNBlockModel's, and each method ignores the entity it receives.
 */
package talvilin.block.model;

import talvilin.block.entity.GeojiaobangunTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GeojiaobangunBlockModel extends GeoModel<GeojiaobangunTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GeojiaobangunTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/jiaobangun.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeojiaobangunTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/jiaobangun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeojiaobangunTileEntity animatable) {
        // This texture belongs to yanmotai, so the jiaobangun geometry's UVs must map onto that
        // texture's layout.
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
