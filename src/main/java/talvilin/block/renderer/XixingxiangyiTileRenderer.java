/*
 * Renders each XixingxiangyiTileEntity with GeckoLib; the XixingxiangyiBlockModel given to super
 * names its animation, geometry and texture.
 */
package talvilin.block.renderer;

import talvilin.block.entity.XixingxiangyiTileEntity;
import talvilin.block.model.XixingxiangyiBlockModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class XixingxiangyiTileRenderer extends GeoBlockRenderer<XixingxiangyiTileEntity> {
    public XixingxiangyiTileRenderer() {
        super(new XixingxiangyiBlockModel());
    }
}
