/*
 * Draws each GeojiaobangunTileEntity through GeckoLib; the constructor gives the superclass a new
 * GeojiaobangunBlockModel to read files from.
 */
package talvilin.block.renderer;

import talvilin.block.entity.GeojiaobangunTileEntity;
import talvilin.block.model.GeojiaobangunBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GeojiaobangunTileRenderer extends GeoBlockRenderer<GeojiaobangunTileEntity> {
    public GeojiaobangunTileRenderer() {
        super(new GeojiaobangunBlockModel());
    }
}
