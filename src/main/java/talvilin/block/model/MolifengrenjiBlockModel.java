/*
 * Supplies GeckoLib with the animation, geometry and texture used to draw each
 * MolifengrenjiTileEntity, always from fixed paths in the talvilin namespace.
 */
package talvilin.block.model;

import talvilin.block.entity.MolifengrenjiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Files named after the block id; the same three as MolifengrenjiDisplayModel.
 */
public class MolifengrenjiBlockModel extends GeoModel<MolifengrenjiTileEntity> {
    /**
     * The result does not depend on the block entity passed in; a new ResourceLocation is built on
     * each call rather than kept in a field.
     */
    @Override
    public ResourceLocation getAnimationResource(MolifengrenjiTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/molifengrenji.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MolifengrenjiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/molifengrenji.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MolifengrenjiTileEntity animatable) {
        return new ResourceLocation("talvilin", "textures/block/molifengrenji.png");
    }
}
