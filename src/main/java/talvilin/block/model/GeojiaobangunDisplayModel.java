/*
 * Gives GeckoLib the assets for the Geojiaobangun display item. The paths mirror
 * GeojiaobangunBlockModel, so the item form matches the placed block.
 */
package talvilin.block.model;

import talvilin.block.display.GeojiaobangunDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GeojiaobangunDisplayModel extends GeoModel<GeojiaobangunDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(GeojiaobangunDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/jiaobangun.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeojiaobangunDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/jiaobangun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeojiaobangunDisplayItem entity) {
        // This is the same yanmotai texture that GEOTIHUAN and both jiaobangun block models also
        // load.
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
