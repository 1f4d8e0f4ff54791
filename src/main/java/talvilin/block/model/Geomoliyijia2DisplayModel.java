/*
 * Gives GeckoLib the assets for the Geomoliyijia2 display item. The paths mirror
 * Geomoliyijia2BlockModel, and each method ignores the instance passed in.
 */
package talvilin.block.model;

import talvilin.block.display.Geomoliyijia2DisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Geomoliyijia2DisplayModel extends GeoModel<Geomoliyijia2DisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(Geomoliyijia2DisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/geomoliyijia.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geomoliyijia2DisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/geomoliyijia.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geomoliyijia2DisplayItem entity) {
        // This texture matches the block model's, so the item and the placed block stay visually
        // identical.
        return new ResourceLocation("talvilin", "textures/block/geomote.png");
    }
}
