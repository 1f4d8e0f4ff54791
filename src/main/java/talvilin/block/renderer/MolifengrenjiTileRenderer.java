/*
 * Renders MolifengrenjiTileEntity with GeckoLib using a MolifengrenjiBlockModel, so changes to how
 * the block looks belong in that model's paths.
 */
package talvilin.block.renderer;

import talvilin.block.entity.MolifengrenjiTileEntity;
import talvilin.block.model.MolifengrenjiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class MolifengrenjiTileRenderer extends GeoBlockRenderer<MolifengrenjiTileEntity> {
    public MolifengrenjiTileRenderer() {
        super(new MolifengrenjiBlockModel());
    }
}
