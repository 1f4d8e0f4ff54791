/*
 * Supplies GeckoLib with the resource locations it loads to draw the display item. Each getter
 * ignores its argument and returns a fixed path in the talvilin namespace, so every instance
 * renders alike.
 */
package talvilin.block.model;

import talvilin.block.display.GeotihuancaoxietaiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same three files as GeotihuancaoxietaiBlockModel: the geomolijuanzhoutai geo and animation and
 * the moligongzuotaigeo texture.
 */
public class GeotihuancaoxietaiDisplayModel extends GeoModel<GeotihuancaoxietaiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(GeotihuancaoxietaiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/geomolijuanzhoutai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeotihuancaoxietaiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/geomolijuanzhoutai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeotihuancaoxietaiDisplayItem entity) {
        // The texture comes from the block textures folder, not an item one.
        return new ResourceLocation("talvilin", "textures/block/moligongzuotaigeo.png");
    }
}
