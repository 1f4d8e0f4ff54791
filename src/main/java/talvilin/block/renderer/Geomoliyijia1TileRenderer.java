/*
 * Renders Geomoliyijia1TileEntity with GeckoLib, taking animation, geometry and texture from a
 * Geomoliyijia1BlockModel created on construction.
 */
package talvilin.block.renderer;

import talvilin.block.entity.Geomoliyijia1TileEntity;
import talvilin.block.model.Geomoliyijia1BlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Geomoliyijia1TileRenderer extends GeoBlockRenderer<Geomoliyijia1TileEntity> {
    public Geomoliyijia1TileRenderer() {
        super(new Geomoliyijia1BlockModel());
    }
}
