package talvilin.block.model;

import talvilin.block.entity.Geoyanmotaitihuan2TileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The grinding table while it works: the same yanmotai files as GeoyanmotaiBlockModel, so the
 * swap shows the same model playing another animation.
 */
public class Geoyanmotaitihuan2BlockModel extends GeoModel<Geoyanmotaitihuan2TileEntity> {
    @Override
    public ResourceLocation getAnimationResource(Geoyanmotaitihuan2TileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/yanmotai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(Geoyanmotaitihuan2TileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/yanmotai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(Geoyanmotaitihuan2TileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/yan_mo_tai_.png");
    }
}
