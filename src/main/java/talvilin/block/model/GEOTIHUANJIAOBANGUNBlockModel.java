/*
 * Gives GeckoLib the assets for the placed GEOTIHUANJIAOBANGUN block entity. It pairs the
 * jiaobangun geo and animation with the yanmotai texture, so the jiaobangun geometry's UV
 * coordinates must fall inside that texture.
 */
package talvilin.block.model;

import talvilin.block.entity.GEOTIHUANJIAOBANGUNTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GEOTIHUANJIAOBANGUNBlockModel extends GeoModel<GEOTIHUANJIAOBANGUNTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GEOTIHUANJIAOBANGUNTileEntity animatable) {
        // GeojiaobangunBlockModel returns these same three paths, so the two block entity types
        // render identically.
        return new ResourceLocation("talvilin", "animations/jiaobangun.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GEOTIHUANJIAOBANGUNTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/jiaobangun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GEOTIHUANJIAOBANGUNTileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
