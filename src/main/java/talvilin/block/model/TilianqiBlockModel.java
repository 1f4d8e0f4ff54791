/*
 * Maps every TilianqiTileEntity to one fixed tilianqi animation, geometry and texture for
 * GeckoLib, in the talvilin namespace.
 */
package talvilin.block.model;

import talvilin.block.entity.TilianqiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Files named after the block id; the same three as TilianqiDisplayModel.
 */
public class TilianqiBlockModel extends GeoModel<TilianqiTileEntity> {
    /**
     * The entity is not inspected, so no block entity state changes which file is used; each call
     * builds a new ResourceLocation.
     */
    @Override
    public ResourceLocation getAnimationResource(TilianqiTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/tilianqi.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TilianqiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/tilianqi.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TilianqiTileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/tilianqi.png");
    }
}
