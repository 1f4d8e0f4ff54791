package talvilin.item.model;

import talvilin.item.ElegantarmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Paths resolve in the talvilin namespace; the texture name hatmgc does not follow the
 * lv1armormagic geo and animation names.
 */
public class ElegantarmorModel extends GeoModel<ElegantarmorItem> {
    @Override
    public ResourceLocation getAnimationResource(ElegantarmorItem animatable) { return new ResourceLocation("talvilin", "animations/lv1armormagic.animation.json"); }

    @Override
    public ResourceLocation getModelResource(ElegantarmorItem object) { return new ResourceLocation("talvilin", "geo/lv1armormagic.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(ElegantarmorItem object) { return new ResourceLocation("talvilin", "textures/item/hatmgc.png"); }
}
