/*
 * Maps every GeoyanmotaiTileEntity to fixed GeckoLib resource paths in the talvilin namespace. The
 * entity passed in is ignored, so all instances share the same geometry, clip set and texture.
 */
package talvilin.block.model;

import talvilin.block.entity.GeoyanmotaiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Uses the yanmotai files, like GEOTIHUANBlockModel and Geoyanmotaitihuan2BlockModel, since the
 * grinding table swaps between these three blocks.
 */
public class GeoyanmotaiBlockModel extends GeoModel<GeoyanmotaiTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GeoyanmotaiTileEntity animatable) {
        // Clip names in this file must match the strings the entity's predicate builds from its
        // animation value.
        return new ResourceLocation("talvilin", "animations/yanmotai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeoyanmotaiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/yanmotai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeoyanmotaiTileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
