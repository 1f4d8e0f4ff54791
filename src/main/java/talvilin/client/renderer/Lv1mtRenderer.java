package talvilin.client.renderer;

import talvilin.entity.Lv1mtEntity;
import talvilin.entity.model.Lv1mtModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders Lv1mtEntity through GeckoLib's GeoEntityRenderer, using a Lv1mtModel created for each
 * renderer.
 */
public class Lv1mtRenderer extends GeoEntityRenderer<Lv1mtEntity> {
	public Lv1mtRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new Lv1mtModel());
	}
}
