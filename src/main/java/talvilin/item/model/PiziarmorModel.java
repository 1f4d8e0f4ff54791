/*
 * Maps PiziarmorItem to fixed GeckoLib resources in the talvilin namespace: pizi_armor for geo and
 * animation, and repstar.png for the texture. None of the getters reads its argument, so all
 * instances look alike.
 */
package talvilin.item.model;

import talvilin.item.PiziarmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PiziarmorModel extends GeoModel<PiziarmorItem> {
    @Override
    public ResourceLocation getAnimationResource(PiziarmorItem animatable) { return new ResourceLocation("talvilin", "animations/pizi_armor.animation.json"); }

    @Override
    public ResourceLocation getModelResource(PiziarmorItem object) { return new ResourceLocation("talvilin", "geo/pizi_armor.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(PiziarmorItem object) { return new ResourceLocation("talvilin", "textures/item/repstar.png"); }
}
