/*
 * Gives GeckoLib the assets for the GEOTIHUANJIAOBANGUN display item. It uses the same jiaobangun
 * geo and animation, and the same borrowed yanmotai texture, as its block model.
 */
package talvilin.block.model;

import talvilin.block.display.GEOTIHUANJIAOBANGUNDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GEOTIHUANJIAOBANGUNDisplayModel extends GeoModel<GEOTIHUANJIAOBANGUNDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(GEOTIHUANJIAOBANGUNDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/jiaobangun.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GEOTIHUANJIAOBANGUNDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/jiaobangun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GEOTIHUANJIAOBANGUNDisplayItem entity) {
        // The texture comes from yanmotai, not from a jiaobangun file, so editing yan_mo_tai_.png
        // changes the look of this item too.
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
