/*
 * Gives GeckoLib the geo, animation and texture files that draw the placed fangshaji block entity.
 * Every method returns a constant path and never reads the entity, so every instance gets the same
 * assets.
 */
package talvilin.block.model;

import talvilin.block.entity.FangshajiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FangshajiBlockModel extends GeoModel<FangshajiTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(FangshajiTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/fangshaji.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FangshajiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/fangshaji.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FangshajiTileEntity animatable) {
        // FangshajiDisplayModel returns these same three paths, so the item form and the placed
        // block use identical assets.
        return new ResourceLocation("talvilin", "textures/block/fang_zhi_ji_.png");
    }
}
