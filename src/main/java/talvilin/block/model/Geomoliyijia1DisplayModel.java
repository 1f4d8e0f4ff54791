/*
 * Gives GeckoLib the assets for the Geomoliyijia1 display item. Its paths match
 * Geomoliyijia1BlockModel, so the item form looks like the placed block.
 */
package talvilin.block.model;

import talvilin.block.display.Geomoliyijia1DisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Geomoliyijia1DisplayModel extends GeoModel<Geomoliyijia1DisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(Geomoliyijia1DisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/geomoliyijia.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geomoliyijia1DisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/geomoliyijia.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geomoliyijia1DisplayItem entity) {
        // This geomote texture is shared by all three geomoliyijia variants, so the variants
        // cannot be told apart by texture alone.
        return new ResourceLocation("talvilin", "textures/block/geomote.png");
    }
}
