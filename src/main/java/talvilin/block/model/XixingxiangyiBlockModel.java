/*
 * Points GeckoLib at the xixingxiangyi animation, geometry and texture for every
 * XixingxiangyiTileEntity; the paths are constants under the talvilin namespace.
 */
package talvilin.block.model;

import talvilin.block.entity.XixingxiangyiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Files named after the block id; the same three as XixingxiangyiDisplayModel.
 */
public class XixingxiangyiBlockModel extends GeoModel<XixingxiangyiTileEntity> {
    /**
     * No per-entity choice is made: the argument is ignored and a fresh ResourceLocation comes
     * back each time.
     */
    @Override
    public ResourceLocation getAnimationResource(XixingxiangyiTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/xixingxiangyi.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(XixingxiangyiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/xixingxiangyi.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(XixingxiangyiTileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/xixingxiangyi.png");
    }
}
