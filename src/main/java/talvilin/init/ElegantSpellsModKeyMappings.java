/*
 * Defines the mod's client key bindings and registers them when Forge posts
 * RegisterKeyMappingsEvent on the mod bus. Four of the five bindings override m_7249_ so that a
 * change to pressed sends a message to the server and also runs that message's pressAction on the
 * client with the same arguments. KeyEventListener, on the Forge bus, calls m_90859_ on those four
 * on client ticks while Minecraft.m_91087_().f_91080_ is null.
 */
package talvilin.init;

import talvilin.ElegantSpellsMod;
import talvilin.network.BlibMessage;
import talvilin.network.ClibMessage;
import talvilin.network.KEYPLAYERINSETMessage;
import talvilin.network.VlibMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ElegantSpellsModKeyMappings {
	/**
	 * BBOK has no override and is absent from the tick loop, so this class sends nothing for it.
	 * It also sits in key.categories.ui rather than the mod's category.
	 */
	public static final KeyMapping BBOK = new KeyMapping("key.talvilin.bbok",
            66, "key.categories.ui");
	public static final KeyMapping CLIB = new KeyMapping("key.talvilin.clib", 67,
			"key.categories.elegantspells") {
		// isDownOld holds the last state seen. A down, down sequence therefore sends only once,
		// and the binding must go up before it can fire again.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The base call comes first so the mapping keeps its own handling of the new state.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Server and client each act once per press: the packet goes out, then pressAction
				// runs locally with the same 0, 0 values.
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new ClibMessage(0, 0));
				ClibMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping VLIB = new KeyMapping("key.talvilin.vlib", 86,
			"key.categories.elegantspells") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new VlibMessage(0, 0));
				VlibMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping BLIB = new KeyMapping("key.talvilin.blib", 66,
			"key.categories.elegantspells") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new BlibMessage(0, 0));
				BlibMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping KEYPLAYERINSET = new KeyMapping("key.talvilin.keyplayerinset",
			78, "key.categories.elegantspells") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ElegantSpellsMod.PACKET_HANDLER.sendToServer(new KEYPLAYERINSETMessage(0, 0));
				KEYPLAYERINSETMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * The fields are built when the class loads, before this event fires. Only the mappings passed
	 * to event.register here are registered.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(BBOK);
		event.register(CLIB);
		event.register(VLIB);
		event.register(BLIB);
		event.register(KEYPLAYERINSET);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// There is no phase check, so the body runs for every ClientTickEvent that is posted.
			if (Minecraft.m_91087_().f_91080_ == null) {
				CLIB.m_90859_();
				VLIB.m_90859_();
				BLIB.m_90859_();
				KEYPLAYERINSET.m_90859_();
			}
		}
	}
}
