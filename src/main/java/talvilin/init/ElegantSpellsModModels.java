/*
 * Binds each entity model's layer location to the static method that builds its mesh, when Forge
 * fires the RegisterLayerDefinitions event on the mod bus. Renderers later bake their parts from
 * these definitions by location, so a location not registered here cannot be baked.
 */
package talvilin.init;

import talvilin.client.model.ModelMANACOLOSE;
import talvilin.client.model.Modelmgchat;
import talvilin.client.model.Modelrockjava;
import talvilin.client.model.Modelshuse;
import talvilin.client.model.Modelsundercloud;
import talvilin.client.model.Modeltongyongbo;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limiting this to Dist.CLIENT keeps a dedicated server from loading this class and the
 * client-only model and event classes it references.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElegantSpellsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelMANACOLOSE.LAYER_LOCATION, ModelMANACOLOSE::createBodyLayer);
		event.registerLayerDefinition(Modelmgchat.LAYER_LOCATION, Modelmgchat::createBodyLayer);
		event.registerLayerDefinition(Modelsundercloud.LAYER_LOCATION, Modelsundercloud::createBodyLayer);
		event.registerLayerDefinition(Modelshuse.LAYER_LOCATION, Modelshuse::createBodyLayer);
		event.registerLayerDefinition(Modelrockjava.LAYER_LOCATION, Modelrockjava::createBodyLayer);
		event.registerLayerDefinition(Modeltongyongbo.LAYER_LOCATION, Modeltongyongbo::createBodyLayer);
	}
}
