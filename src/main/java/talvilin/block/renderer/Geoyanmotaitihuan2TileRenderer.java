/*
 * GeckoLib renderer for Geoyanmotaitihuan2TileEntity; the Geoyanmotaitihuan2BlockModel it builds
 * names the yanmotai animation, geometry and texture files.
 */
package talvilin.block.renderer;

import talvilin.block.entity.Geoyanmotaitihuan2TileEntity;
import talvilin.block.model.Geoyanmotaitihuan2BlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class Geoyanmotaitihuan2TileRenderer extends GeoBlockRenderer<Geoyanmotaitihuan2TileEntity> {
    public Geoyanmotaitihuan2TileRenderer() {
        super(new Geoyanmotaitihuan2BlockModel());
    }
}
