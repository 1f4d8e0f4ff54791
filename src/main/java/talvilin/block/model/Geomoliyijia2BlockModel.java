/*
 * Gives GeckoLib the assets for the placed Geomoliyijia2 block entity. Its paths are the same as
 * the Geomoliyijia1 and Geomoliyijiafangxian1 models.
 */
package talvilin.block.model;

import talvilin.block.entity.Geomoliyijia2TileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Geomoliyijia2BlockModel extends GeoModel<Geomoliyijia2TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Geomoliyijia2TileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/geomoliyijia.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geomoliyijia2TileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/geomoliyijia.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geomoliyijia2TileEntity animatable) {
        // All three geomoliyijia variants share this texture. Giving this variant its own look
        // would need its own texture path here.
        return new ResourceLocation("talvilin", "textures/block/geomote.png");
    }
}
