/*
 * Renders each GeoyanmotaiTileEntity with GeckoLib from the files named by a GeoyanmotaiBlockModel
 * built in the constructor.
 */
package talvilin.block.renderer;

import talvilin.block.entity.GeoyanmotaiTileEntity;
import talvilin.block.model.GeoyanmotaiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GeoyanmotaiTileRenderer extends GeoBlockRenderer<GeoyanmotaiTileEntity> {
    public GeoyanmotaiTileRenderer() {
        super(new GeoyanmotaiBlockModel());
    }
}
