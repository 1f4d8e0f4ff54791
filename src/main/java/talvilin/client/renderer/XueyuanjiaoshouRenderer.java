/*
 * Renders XueyuanjiaoshouEntity through GeckoLib's GeoEntityRenderer, which takes the geometry,
 * texture and animations from a new XueyuanjiaoshouModel.
 */
package talvilin.client.renderer;

import talvilin.entity.XueyuanjiaoshouEntity;
import talvilin.entity.model.XueyuanjiaoshouModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class XueyuanjiaoshouRenderer extends GeoEntityRenderer<XueyuanjiaoshouEntity> {
	public XueyuanjiaoshouRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new XueyuanjiaoshouModel());
	}
}
