/*
 * Points GeckoLib at fixed resources for HellowwitchItem in the talvilin namespace. Geo and
 * animation share the hellowitcharmor name while the texture is chuanglianarmor.png, so renaming
 * one asset means editing only its own getter.
 */
package talvilin.item.model;

import talvilin.item.HellowwitchItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HellowwitchModel extends GeoModel<HellowwitchItem> {
    @Override
    public ResourceLocation getAnimationResource(HellowwitchItem animatable) { return new ResourceLocation("talvilin", "animations/hellowitcharmor.animation.json"); }

    @Override
    public ResourceLocation getModelResource(HellowwitchItem object) { return new ResourceLocation("talvilin", "geo/hellowitcharmor.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(HellowwitchItem object) { return new ResourceLocation("talvilin", "textures/item/chuanglianarmor.png"); }
}
