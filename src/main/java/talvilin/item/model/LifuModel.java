/*
 * Resolves LifuItem's GeckoLib resources to constant talvilin paths: elegant_witch_armor for geo
 * and animation, and lifu.png for the texture. Each getter returns the same location whatever
 * instance is passed.
 */
package talvilin.item.model;

import talvilin.item.LifuItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LifuModel extends GeoModel<LifuItem> {
    @Override
    public ResourceLocation getAnimationResource(LifuItem animatable) { return new ResourceLocation("talvilin", "animations/elegant_witch_armor.animation.json"); }

    @Override
    public ResourceLocation getModelResource(LifuItem object) { return new ResourceLocation("talvilin", "geo/elegant_witch_armor.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(LifuItem object) { return new ResourceLocation("talvilin", "textures/item/lifu.png"); }
}
