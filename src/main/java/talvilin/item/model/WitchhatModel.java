/*
 * Hands GeckoLib fixed talvilin paths for WitchhatItem: msliuhuashat for the geo and animation
 * files, and witcharmor.png for the texture. The same three locations come back for any instance.
 */
package talvilin.item.model;

import talvilin.item.WitchhatItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WitchhatModel extends GeoModel<WitchhatItem> {
    @Override
    public ResourceLocation getAnimationResource(WitchhatItem animatable) { return new ResourceLocation("talvilin", "animations/msliuhuashat.animation.json"); }

    @Override
    public ResourceLocation getModelResource(WitchhatItem object) { return new ResourceLocation("talvilin", "geo/msliuhuashat.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(WitchhatItem object) { return new ResourceLocation("talvilin", "textures/item/witcharmor.png"); }
}
