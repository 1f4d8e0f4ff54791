/*
 * Gives GeckoLib the assets for the placed Geomoliyijia1 block entity. It uses the geomoliyijia
 * geo and animation with the geomote texture, and each method returns a constant.
 */
package talvilin.block.model;

import talvilin.block.entity.Geomoliyijia1TileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Geomoliyijia1BlockModel extends GeoModel<Geomoliyijia1TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Geomoliyijia1TileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/geomoliyijia.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geomoliyijia1TileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/geomoliyijia.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geomoliyijia1TileEntity animatable) {
        // Six model classes return these same three paths: Geomoliyijia1, Geomoliyijia2 and
        // Geomoliyijiafangxian1, in block and display form.
        return new ResourceLocation("talvilin", "textures/block/geomote.png");
    }
}
