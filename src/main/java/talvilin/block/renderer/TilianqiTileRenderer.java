/*
 * Draws TilianqiTileEntity through GeckoLib with a TilianqiBlockModel that the constructor creates
 * once and passes to super.
 */
package talvilin.block.renderer;

import talvilin.block.entity.TilianqiTileEntity;
import talvilin.block.model.TilianqiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class TilianqiTileRenderer extends GeoBlockRenderer<TilianqiTileEntity> {
    public TilianqiTileRenderer() {
        super(new TilianqiBlockModel());
    }
}
