/*
 * Renders Geomoliyijia2TileEntity with GeckoLib; its constructor passes a new
 * Geomoliyijia2BlockModel up, and that model decides every file used.
 */
package talvilin.block.renderer;

import talvilin.block.entity.Geomoliyijia2TileEntity;
import talvilin.block.model.Geomoliyijia2BlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Geomoliyijia2TileRenderer extends GeoBlockRenderer<Geomoliyijia2TileEntity> {
    public Geomoliyijia2TileRenderer() {
        super(new Geomoliyijia2BlockModel());
    }
}
