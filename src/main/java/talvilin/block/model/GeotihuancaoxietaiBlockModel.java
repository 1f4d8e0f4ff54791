/*
 * Gives GeckoLib the assets for the placed Geotihuancaoxietai block entity. It returns the
 * geomolijuanzhoutai geo and animation with the moligongzuotaigeo texture, the same paths as
 * GeomolichaoxietaiBlockModel.
 */
package talvilin.block.model;

import talvilin.block.entity.GeotihuancaoxietaiTileEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GeotihuancaoxietaiBlockModel extends GeoModel<GeotihuancaoxietaiTileEntity> {
    @Override
    public ResourceLocation getAnimationResource(GeotihuancaoxietaiTileEntity animatable) {
        return new ResourceLocation("talvilin", "animations/geomolijuanzhoutai.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(GeotihuancaoxietaiTileEntity animatable) {
        return new ResourceLocation("talvilin", "geo/geomolijuanzhoutai.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GeotihuancaoxietaiTileEntity animatable) {
        // Because the two caoxietai models share this texture, changing it for one block changes
        // it for the other.
        return new ResourceLocation("talvilin", "textures/block/moligongzuotaigeo.png");
    }
}
