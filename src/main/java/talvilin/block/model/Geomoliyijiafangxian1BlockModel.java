/*
 * Gives GeckoLib the assets for the placed Geomoliyijiafangxian1 block entity. It returns the same
 * geomoliyijia geo, animation and geomote texture as the two numbered geomoliyijia models.
 */
package talvilin.block.model;

import talvilin.block.entity.Geomoliyijiafangxian1TileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Geomoliyijiafangxian1BlockModel extends GeoModel<Geomoliyijiafangxian1TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Geomoliyijiafangxian1TileEntity animatable) {
        // All three geomoliyijia variants load this animation file, so any animation named in it
        // is available to every one of them.
        return new ResourceLocation("talvilin", "animations/geomoliyijia.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geomoliyijiafangxian1TileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/geomoliyijia.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geomoliyijiafangxian1TileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/geomote.png");
    }
}
