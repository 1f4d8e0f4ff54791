/*
 * Gives GeckoLib fixed locations for the geo, animation and texture files of the chaoxiezhuo
 * display item. Each method ignores the item instance it is passed.
 */
package talvilin.block.model;

import talvilin.block.display.ChaoxiezhuoDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaoxiezhuoDisplayModel extends GeoModel<ChaoxiezhuoDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(ChaoxiezhuoDisplayItem animatable) {
        // Each call builds a new ResourceLocation, so repeated lookups return equal but separate
        // objects.
        return new ResourceLocation("talvilin", "animations/block_chaoxiezhuo.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChaoxiezhuoDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/block_chaoxiezhuo.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChaoxiezhuoDisplayItem entity) {
        return new ResourceLocation("talvilin", "textures/block/lib.png");
    }
}
