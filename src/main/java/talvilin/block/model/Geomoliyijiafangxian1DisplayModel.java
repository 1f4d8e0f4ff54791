/*
 * Gives GeckoLib the assets for the Geomoliyijiafangxian1 display item. Its paths are identical to
 * Geomoliyijiafangxian1BlockModel's, so the held and placed forms match.
 */
package talvilin.block.model;

import talvilin.block.display.Geomoliyijiafangxian1DisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Geomoliyijiafangxian1DisplayModel extends GeoModel<Geomoliyijiafangxian1DisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(Geomoliyijiafangxian1DisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/geomoliyijia.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geomoliyijiafangxian1DisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/geomoliyijia.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geomoliyijiafangxian1DisplayItem entity) {
        // The same geomote texture serves every geomoliyijia model, block and display alike.
        return new ResourceLocation("talvilin", "textures/block/geomote.png");
    }
}
