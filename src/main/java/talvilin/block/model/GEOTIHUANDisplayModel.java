/*
 * Gives GeckoLib the assets for the GEOTIHUAN display item. It returns the same yanmotai paths as
 * GEOTIHUANBlockModel.
 */
package talvilin.block.model;

import talvilin.block.display.GEOTIHUANDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GEOTIHUANDisplayModel extends GeoModel<GEOTIHUANDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(GEOTIHUANDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/yanmotai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GEOTIHUANDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/yanmotai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GEOTIHUANDisplayItem entity) {
        // Because this texture matches the block model's, the held item and the placed block look
        // the same. Changing only one of them makes the two differ.
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
