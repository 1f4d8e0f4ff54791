/*
 * Gives GeckoLib constant talvilin locations for Lv1armorItem; geo and animation use
 * lv_1_armormagic, the texture lv_1_magic_armor.png. A path such as geo/lv_1_armormagic.geo.json
 * resolves under assets/talvilin/, so the file must sit there.
 */
package talvilin.item.model;

import talvilin.item.Lv1armorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Lv1armorModel extends GeoModel<Lv1armorItem> {
    @Override
    public ResourceLocation getAnimationResource(Lv1armorItem animatable) { return new ResourceLocation("talvilin", "animations/lv_1_armormagic.animation.json"); }

    @Override
    public ResourceLocation getModelResource(Lv1armorItem object) { return new ResourceLocation("talvilin", "geo/lv_1_armormagic.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(Lv1armorItem object) { return new ResourceLocation("talvilin", "textures/item/lv_1_magic_armor.png"); }
}
