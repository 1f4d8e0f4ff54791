/*
 * Gives GeckoLib the assets for the placed Geomolichaoxietai block entity. It uses the
 * geomolijuanzhoutai geo and animation with the moligongzuotaigeo texture, so the class name and
 * the asset names do not line up.
 */
package talvilin.block.model;

import talvilin.block.entity.GeomolichaoxietaiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GeomolichaoxietaiBlockModel extends GeoModel<GeomolichaoxietaiTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GeomolichaoxietaiTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/geomolijuanzhoutai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeomolichaoxietaiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/geomolijuanzhoutai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeomolichaoxietaiTileEntity animatable) {
        // GeotihuancaoxietaiBlockModel returns these same three paths, so both block entity types
        // render from one set of assets.
        return new ResourceLocation("talvilin", "textures/block/moligongzuotaigeo.png");
    }
}
