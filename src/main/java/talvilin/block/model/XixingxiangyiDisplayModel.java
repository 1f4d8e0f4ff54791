/*
 * Gives GeckoLib the animation, geometry and texture for XixingxiangyiDisplayItem from fixed
 * talvilin paths, so the item renders with the block's files.
 */
package talvilin.block.model;

import talvilin.block.display.XixingxiangyiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same three files as XixingxiangyiBlockModel.
 */
public class XixingxiangyiDisplayModel extends GeoModel<XixingxiangyiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(XixingxiangyiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/xixingxiangyi.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(XixingxiangyiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/xixingxiangyi.geo.json");
    }

    /**
     * Like the other two getters, this one never reads its argument; a change to any path has to
     * be made in XixingxiangyiBlockModel too.
     */
    @Override
    public ResourceLocation getTextureResource(XixingxiangyiDisplayItem entity) {
        return new ResourceLocation("talvilin", "textures/block/xixingxiangyi.png");
    }
}
