// Stand-in of the host (the game client's start): posts the client registration events on the mod bus, in the game's order.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Each event is posted even when an earlier one throws; failures are printed and make the result
 * false.
 */
final class ClientBoot {
	private ClientBoot() {
	}

	static boolean postClientEvents(IEventBus modBus) {
		boolean ok = true;
		ok &= post(modBus, "RegisterKeyMappingsEvent", new RegisterKeyMappingsEvent(Minecraft.m_91087_().f_91066_));
		ok &= post(modBus, "RegisterParticleProvidersEvent", new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
		ok &= post(modBus, "EntityRenderersEvent.RegisterLayerDefinitions", new EntityRenderersEvent.RegisterLayerDefinitions());
		ok &= post(modBus, "EntityRenderersEvent.RegisterRenderers", new EntityRenderersEvent.RegisterRenderers());
		return ok;
	}

	private static boolean post(IEventBus bus, String what, Event event) {
		try {
			bus.post(event);
			return true;
		} catch (Throwable t) {
			Log.print("error", what + ": " + Launcher.describe(t));
			return false;
		}
	}
}
