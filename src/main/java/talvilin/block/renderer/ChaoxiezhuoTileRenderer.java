/*
 * Renders each ChaoxiezhuoTileEntity with GeckoLib, using a ChaoxiezhuoBlockModel that the
 * constructor creates once per renderer.
 */
package talvilin.block.renderer;

import talvilin.block.entity.ChaoxiezhuoTileEntity;
import talvilin.block.model.ChaoxiezhuoBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class ChaoxiezhuoTileRenderer extends GeoBlockRenderer<ChaoxiezhuoTileEntity> {
    public ChaoxiezhuoTileRenderer() {
        super(new ChaoxiezhuoBlockModel());
    }
}
