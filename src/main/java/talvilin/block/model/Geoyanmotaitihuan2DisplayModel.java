/*
 * Gives GeckoLib the animation, geometry and texture for Geoyanmotaitihuan2DisplayItem; all three
 * paths equal those of GeoyanmotaiDisplayModel, so both display items look alike.
 */
package talvilin.block.model;

import talvilin.block.display.Geoyanmotaitihuan2DisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Must keep Geoyanmotaitihuan2BlockModel's yanmotai paths, so the item looks like the placed block.
 */
public class Geoyanmotaitihuan2DisplayModel extends GeoModel<Geoyanmotaitihuan2DisplayItem> {

    /**
     * The item passed in is never read, so every instance of this item resolves to the same three
     * files.
     */
    @Override
    public ResourceLocation getAnimationResource(Geoyanmotaitihuan2DisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/yanmotai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geoyanmotaitihuan2DisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/yanmotai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geoyanmotaitihuan2DisplayItem entity) {
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
