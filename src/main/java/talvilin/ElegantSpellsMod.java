/*
 * Bootstraps the talvilin mod and holds two pieces of shared static state. The constructor runs
 * once at load: it hooks this instance onto the game bus, attaches eleven content registries to
 * the mod bus, and registers thirteen message types on one network channel. Each message type
 * takes the next numeric id in call order. Separately, queueServerWork fills a delayed-work queue
 * on the server thread, and the tick handler counts each entry down once per server tick and runs
 * it when its count reaches zero.
 */
package talvilin;

import talvilin.init.ElegantSpellsModAttributes;
import talvilin.init.ElegantSpellsModBlockEntities;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModEnchantments;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModMenus;
import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.init.ElegantSpellsModPotions;
import talvilin.init.ElegantSpellsModTabs;
import talvilin.network.BlibMessage;
import talvilin.network.ClibMessage;
import talvilin.network.FfengrenjiguiButtonMessage;
import talvilin.network.KEYPLAYERINSETMessage;
import talvilin.network.MagicbookButtonMessage;
import talvilin.network.MixmagicButtonMessage;
import talvilin.network.MmolijuanzhoutaiguiButtonMessage;
import talvilin.network.MoyaoganguoguiButtonMessage;
import talvilin.network.QuchumofaButtonMessage;
import talvilin.network.VlibMessage;
import talvilin.network.YijiaButtonMessage;
import talvilin.network.ZhunengButtonMessage;
import talvilin.procedures.SetupAnimationsProcedure;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("talvilin")
public class ElegantSpellsMod {
	public static final String MODID = "talvilin";

	public ElegantSpellsMod() {
		// Puts this instance on the game bus so the non-static tick handler below receives server
		// tick events; the registries go on the mod bus instead.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ElegantSpellsModBlocks.REGISTRY.register(bus);
		ElegantSpellsModBlockEntities.REGISTRY.register(bus);
		ElegantSpellsModItems.REGISTRY.register(bus);
		ElegantSpellsModEntities.REGISTRY.register(bus);
		ElegantSpellsModEnchantments.REGISTRY.register(bus);
		ElegantSpellsModTabs.REGISTRY.register(bus);
		ElegantSpellsModMobEffects.REGISTRY.register(bus);
		ElegantSpellsModPotions.REGISTRY.register(bus);
		ElegantSpellsModParticleTypes.REGISTRY.register(bus);
		ElegantSpellsModMenus.REGISTRY.register(bus);
		ElegantSpellsModAttributes.REGISTRY.register(bus);
		// Ids follow call order: Clib gets 0, Vlib 1, Blib 2, and so on up to the animation
		// message at 12. Both sides run this constructor, so the same order keeps ids matched, and
		// inserting or reordering a line shifts every later id.
		addNetworkMessage(ClibMessage.class, ClibMessage::buffer, ClibMessage::new, ClibMessage::handler);
		addNetworkMessage(VlibMessage.class, VlibMessage::buffer, VlibMessage::new, VlibMessage::handler);
		addNetworkMessage(BlibMessage.class, BlibMessage::buffer, BlibMessage::new, BlibMessage::handler);
		addNetworkMessage(KEYPLAYERINSETMessage.class, KEYPLAYERINSETMessage::buffer, KEYPLAYERINSETMessage::new, KEYPLAYERINSETMessage::handler);
		addNetworkMessage(FfengrenjiguiButtonMessage.class, FfengrenjiguiButtonMessage::buffer, FfengrenjiguiButtonMessage::new, FfengrenjiguiButtonMessage::handler);
		addNetworkMessage(MagicbookButtonMessage.class, MagicbookButtonMessage::buffer, MagicbookButtonMessage::new, MagicbookButtonMessage::handler);
		addNetworkMessage(MixmagicButtonMessage.class, MixmagicButtonMessage::buffer, MixmagicButtonMessage::new, MixmagicButtonMessage::handler);
		addNetworkMessage(MmolijuanzhoutaiguiButtonMessage.class, MmolijuanzhoutaiguiButtonMessage::buffer, MmolijuanzhoutaiguiButtonMessage::new, MmolijuanzhoutaiguiButtonMessage::handler);
		addNetworkMessage(MoyaoganguoguiButtonMessage.class, MoyaoganguoguiButtonMessage::buffer, MoyaoganguoguiButtonMessage::new, MoyaoganguoguiButtonMessage::handler);
		addNetworkMessage(QuchumofaButtonMessage.class, QuchumofaButtonMessage::buffer, QuchumofaButtonMessage::new, QuchumofaButtonMessage::handler);
		addNetworkMessage(YijiaButtonMessage.class, YijiaButtonMessage::buffer, YijiaButtonMessage::new, YijiaButtonMessage::handler);
		addNetworkMessage(ZhunengButtonMessage.class, ZhunengButtonMessage::buffer, ZhunengButtonMessage::new, ZhunengButtonMessage::handler);
		addNetworkMessage(SetupAnimationsProcedure.ElegantSpellsModAnimationMessage.class, SetupAnimationsProcedure.ElegantSpellsModAnimationMessage::buffer,
				SetupAnimationsProcedure.ElegantSpellsModAnimationMessage::new, SetupAnimationsProcedure.ElegantSpellsModAnimationMessage::handler);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Static fields are set before the constructor runs, so the channel exists when messages are
	 * added. A peer's version is accepted only if it equals "1" exactly.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Registers under the current id, then advances it, so ids start at 0 with no gaps.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count; SimpleEntry allows that count to
	 * be changed in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// Calls from outside the server thread group are dropped without error. A tick of 1 runs
		// at the end of the next server tick; 0 or less goes below zero on the first step, never
		// equals 0, and so does not run.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The event fires at both the start and end of each tick; acting only on END gives one
		// countdown step per tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Example: an entry queued with 3 reads 2, 1, then 0 over three ticks and is collected
			// on the third.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run after the countdown pass, so work they queue starts counting down on the
			// next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
