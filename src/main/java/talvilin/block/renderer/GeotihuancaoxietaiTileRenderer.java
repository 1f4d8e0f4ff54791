/*
 * Renders GeotihuancaoxietaiTileEntity with GeckoLib; its only code passes a new
 * GeotihuancaoxietaiBlockModel to the superclass constructor.
 */
package talvilin.block.renderer;

import talvilin.block.entity.GeotihuancaoxietaiTileEntity;
import talvilin.block.model.GeotihuancaoxietaiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class GeotihuancaoxietaiTileRenderer extends GeoBlockRenderer<GeotihuancaoxietaiTileEntity> {
    public GeotihuancaoxietaiTileRenderer() {
        super(new GeotihuancaoxietaiBlockModel());
    }
}
