/*
 * GeckoLib renderer for GeomolichaoxietaiTileEntity; all its resource paths come from the
 * GeomolichaoxietaiBlockModel made in the constructor.
 */
package talvilin.block.renderer;

import talvilin.block.entity.GeomolichaoxietaiTileEntity;
import talvilin.block.model.GeomolichaoxietaiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GeomolichaoxietaiTileRenderer extends GeoBlockRenderer<GeomolichaoxietaiTileEntity> {
    public GeomolichaoxietaiTileRenderer() {
        super(new GeomolichaoxietaiBlockModel());
    }
}
