/*
 * Draws FangshajiTileEntity through GeckoLib; the constructor hands the superclass a new
 * FangshajiBlockModel for its files.
 */
package talvilin.block.renderer;

import talvilin.block.entity.FangshajiTileEntity;
import talvilin.block.model.FangshajiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FangshajiTileRenderer extends GeoBlockRenderer<FangshajiTileEntity> {
    public FangshajiTileRenderer() {
        super(new FangshajiBlockModel());
    }
}
