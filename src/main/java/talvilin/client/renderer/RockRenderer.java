package talvilin.client.renderer;

import talvilin.entity.RockEntity;
import talvilin.entity.model.RockModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders RockEntity through GeckoLib's GeoEntityRenderer, using a RockModel created for each
 * renderer.
 */
public class RockRenderer extends GeoEntityRenderer<RockEntity> {
	public RockRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new RockModel());
	}
}
