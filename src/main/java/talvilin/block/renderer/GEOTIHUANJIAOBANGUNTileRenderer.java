/*
 * GeckoLib block renderer for GEOTIHUANJIAOBANGUNTileEntity; the no-argument constructor passes a
 * fresh GEOTIHUANJIAOBANGUNBlockModel to the superclass, which supplies the paths.
 */
package talvilin.block.renderer;

import talvilin.block.entity.GEOTIHUANJIAOBANGUNTileEntity;
import talvilin.block.model.GEOTIHUANJIAOBANGUNBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GEOTIHUANJIAOBANGUNTileRenderer extends GeoBlockRenderer<GEOTIHUANJIAOBANGUNTileEntity> {
    public GEOTIHUANJIAOBANGUNTileRenderer() {
        super(new GEOTIHUANJIAOBANGUNBlockModel());
    }
}
