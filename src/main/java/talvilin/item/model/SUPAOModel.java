/*
 * Returns constant talvilin resource paths to GeckoLib for SUPAOItem, with supao naming the geo
 * and animation files and yamapao.png the texture. The paths are identical for every instance
 * passed in.
 */
package talvilin.item.model;

import talvilin.item.SUPAOItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SUPAOModel extends GeoModel<SUPAOItem> {
    @Override
    public ResourceLocation getAnimationResource(SUPAOItem animatable) { return new ResourceLocation("talvilin", "animations/supao.animation.json"); }

    @Override
    public ResourceLocation getModelResource(SUPAOItem object) { return new ResourceLocation("talvilin", "geo/supao.geo.json"); }

    @Override
    public ResourceLocation getTextureResource(SUPAOItem object) { return new ResourceLocation("talvilin", "textures/item/yamapao.png"); }
}
