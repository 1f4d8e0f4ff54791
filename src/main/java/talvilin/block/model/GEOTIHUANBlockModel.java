/*
 * Gives GeckoLib the assets for the placed GEOTIHUAN block entity. It loads the yanmotai geo,
 * animation and texture rather than files of its own name, so any edit to those files also changes
 * this block.
 */
package talvilin.block.model;

import talvilin.block.entity.GEOTIHUANTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GEOTIHUANBlockModel extends GeoModel<GEOTIHUANTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GEOTIHUANTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/yanmotai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GEOTIHUANTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/yanmotai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GEOTIHUANTileEntity animatable) {
        // yan_mo_tai_.png is also the texture of both jiaobangun model pairs, so its layout must
        // suit more than one geo file.
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
