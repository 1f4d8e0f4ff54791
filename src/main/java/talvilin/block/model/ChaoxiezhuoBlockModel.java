package talvilin.block.model;

import talvilin.block.entity.ChaoxiezhuoTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Paths resolve under assets/talvilin/. Each must match ChaoxiezhuoDisplayModel's, so the
 * item and the placed block load the same geo, animation and texture.
 */
public class ChaoxiezhuoBlockModel extends GeoModel<ChaoxiezhuoTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(ChaoxiezhuoTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/block_chaoxiezhuo.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChaoxiezhuoTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/block_chaoxiezhuo.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ChaoxiezhuoTileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/lib.png");
    }
}
