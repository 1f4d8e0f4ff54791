/*
 * GeckoLib block renderer for Geomoliyijiafangxian1TileEntity; it adds no drawing of its own and
 * relies on the Geomoliyijiafangxian1BlockModel given to super.
 */
package talvilin.block.renderer;

import talvilin.block.entity.Geomoliyijiafangxian1TileEntity;
import talvilin.block.model.Geomoliyijiafangxian1BlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Geomoliyijiafangxian1TileRenderer extends GeoBlockRenderer<Geomoliyijiafangxian1TileEntity> {
    public Geomoliyijiafangxian1TileRenderer() {
        super(new Geomoliyijiafangxian1BlockModel());
    }
}
