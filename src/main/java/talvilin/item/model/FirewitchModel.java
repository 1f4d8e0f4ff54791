/*
 * Supplies GeckoLib with the animation, geo and texture locations for FirewitchItem, all under the
 * talvilin namespace and all named fire_witch_armor. The item argument is never read, so every
 * instance renders from the same three files.
 */
package talvilin.item.model;

import talvilin.item.FirewitchItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FirewitchModel extends GeoModel<FirewitchItem> {
    @Override
    public ResourceLocation getAnimationResource(FirewitchItem animatable) { return new ResourceLocation("talvilin", "animations/fire_witch_armor.animation.json"); }

    @Override
    public ResourceLocation getModelResource(FirewitchItem object) { return new ResourceLocation("talvilin", "geo/fire_witch_armor.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(FirewitchItem object) { return new ResourceLocation("talvilin", "textures/item/fire_witch_armor.png"); }
}
