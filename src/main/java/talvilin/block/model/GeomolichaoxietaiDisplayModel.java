/*
 * Gives GeckoLib the assets for the Geomolichaoxietai display item. Its three paths mirror the
 * block model, and each method ignores the instance it is passed.
 */
package talvilin.block.model;

import talvilin.block.display.GeomolichaoxietaiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GeomolichaoxietaiDisplayModel extends GeoModel<GeomolichaoxietaiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(GeomolichaoxietaiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/geomolijuanzhoutai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeomolichaoxietaiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/geomolijuanzhoutai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeomolichaoxietaiDisplayItem entity) {
        // Shared with both caoxietai block models, so editing this PNG changes every form that
        // uses the geomolijuanzhoutai geometry here.
        return new ResourceLocation("talvilin", "textures/block/moligongzuotaigeo.png");
    }
}
