/*
 * Renders GEOTIHUANTileEntity with GeckoLib, built around one GEOTIHUANBlockModel created in the
 * no-argument constructor.
 */
package talvilin.block.renderer;

import talvilin.block.entity.GEOTIHUANTileEntity;
import talvilin.block.model.GEOTIHUANBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GEOTIHUANTileRenderer extends GeoBlockRenderer<GEOTIHUANTileEntity> {
    public GEOTIHUANTileRenderer() {
        super(new GEOTIHUANBlockModel());
    }
}
