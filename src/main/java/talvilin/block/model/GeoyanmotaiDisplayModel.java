/*
 * Tells GeckoLib which animation, geometry and texture files draw GeoyanmotaiDisplayItem. Each
 * getter ignores its argument and builds a fresh ResourceLocation in the talvilin namespace.
 */
package talvilin.block.model;

import talvilin.block.display.GeoyanmotaiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Must keep GeoyanmotaiBlockModel's yanmotai paths, so the item looks like the placed block.
 */
public class GeoyanmotaiDisplayModel extends GeoModel<GeoyanmotaiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(GeoyanmotaiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/yanmotai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeoyanmotaiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/yanmotai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeoyanmotaiDisplayItem entity) {
        // The file name has an underscore before .png, and Geoyanmotaitihuan2BlockModel spells it
        // the same way.
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
