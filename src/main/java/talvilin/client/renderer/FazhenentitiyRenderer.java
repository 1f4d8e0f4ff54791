package talvilin.client.renderer;

import talvilin.entity.FazhenentitiyEntity;
import talvilin.entity.model.FazhenentitiyModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Renders FazhenentitiyEntity through GeckoLib's GeoEntityRenderer, using a FazhenentitiyModel
 * created for each renderer instance.
 */
public class FazhenentitiyRenderer extends GeoEntityRenderer<FazhenentitiyEntity> {
	public FazhenentitiyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FazhenentitiyModel());
	}
}
