/*
 * Returns, for TilianqiDisplayItem, the animation, geometry and texture files GeckoLib loads, each
 * a constant path in the talvilin namespace.
 */
package talvilin.block.model;

import talvilin.block.display.TilianqiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same three files as TilianqiBlockModel.
 */
public class TilianqiDisplayModel extends GeoModel<TilianqiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(TilianqiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/tilianqi.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(TilianqiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/tilianqi.geo.json");
    }

    /**
     * The argument here is named entity, unlike in the other two getters, and it is likewise never
     * read.
     */
    @Override
    public ResourceLocation getTextureResource(TilianqiDisplayItem entity) {
        return new ResourceLocation("talvilin", "textures/block/tilianqi.png");
    }
}
