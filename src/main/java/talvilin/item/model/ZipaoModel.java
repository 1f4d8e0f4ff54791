/*
 * Gives GeckoLib constant talvilin locations for ZipaoItem, where geo, animation and texture all
 * share the zipao base name. Each getter creates a new ResourceLocation per call, but its contents
 * never vary.
 */
package talvilin.item.model;

import talvilin.item.ZipaoItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZipaoModel extends GeoModel<ZipaoItem> {
    @Override
    public ResourceLocation getAnimationResource(ZipaoItem animatable) { return new ResourceLocation("talvilin", "animations/zipao.animation.json"); }

    @Override
    public ResourceLocation getModelResource(ZipaoItem object) { return new ResourceLocation("talvilin", "geo/zipao.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(ZipaoItem object) { return new ResourceLocation("talvilin", "textures/item/zipao.png"); }
}
