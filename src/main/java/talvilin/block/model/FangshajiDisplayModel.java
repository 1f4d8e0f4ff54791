/*
 * Gives GeckoLib fixed geo, animation and texture paths for the fangshaji display item. The
 * instance passed to each method is not used.
 */
package talvilin.block.model;

import talvilin.block.display.FangshajiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FangshajiDisplayModel extends GeoModel<FangshajiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(FangshajiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/fangshaji.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FangshajiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/fangshaji.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FangshajiDisplayItem entity) {
        // Kept identical to FangshajiBlockModel's texture path. Renaming the PNG means updating
        // both classes, or one form loses its texture.
        return new ResourceLocation("talvilin", "textures/block/fang_zhi_ji_.png");
    }
}
