/*
 * Names the animation, geometry and texture GeckoLib uses for MolifengrenjiDisplayItem, so the
 * item is drawn from the files MolifengrenjiBlockModel gives the block entity.
 */
package talvilin.block.model;

import talvilin.block.display.MolifengrenjiDisplayItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Same three files as MolifengrenjiBlockModel.
 */
public class MolifengrenjiDisplayModel extends GeoModel<MolifengrenjiDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(MolifengrenjiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "animations/molifengrenji.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(MolifengrenjiDisplayItem animatable) {
        return new ResourceLocation("talvilin", "geo/molifengrenji.geo.json");
    }

    /**
     * Renaming the texture means changing it here and in MolifengrenjiBlockModel, or item and
     * block drift apart.
     */
    @Override
    public ResourceLocation getTextureResource(MolifengrenjiDisplayItem entity) {
        return new ResourceLocation("talvilin", "textures/block/molifengrenji.png");
    }
}
