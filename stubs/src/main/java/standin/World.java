// Stand-in of the host (singleplayer): one world per script run, a server side and a client side with one player, ticked as the game ticks them.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.LogicalSide;

final class World {
	final MinecraftServer server;
	final ServerLevel level;
	ServerPlayer player;
	final Commands commands;
	final ClientLevel clientLevel;
	LocalPlayer clientPlayer;

	World() {
		RandomSource.resetSeeds(0L);
		server = Host.onServer(MinecraftServer::new);
		level = server.m_129783_();
		player = Host.onServer(() -> {
			ServerPlayer p = new ServerPlayer(server, level);
			level.m_7967_(p);
			return p;
		});
		Host.setServerPlayer(player);
		commands = Host.onServer(Commands::new);
		clientLevel = Host.onClient(() -> new ClientLevel(level.m_46472_()));
		clientPlayer = Host.onClient(this::joinClient);
		sync();
		Host.onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		});
		Host.flush();
	}

	private LocalPlayer joinClient() {
		LocalPlayer p = new LocalPlayer(clientLevel, player.m_19879_());
		clientLevel.m_7967_(p);
		Minecraft.m_91087_().join(clientLevel, p);
		return p;
	}

	/**
	 * A dead player respawns at once (as after a click on "Respawn"): a new server player takes the old one's place,
	 * Forge's Clone (death) and respawn events are posted, and the client gets a new player too.
	 */
	private void respawn() {
		ServerPlayer old = player;
		player = Host.onServer(() -> {
			old.m_142687_(Entity.RemovalReason.DISCARDED);
			server.m_6846_().remove(old);
			old.f_8906_.m_6198_().disconnect();
			server.m_129919_().m_184193_().remove(old.f_8906_.m_6198_());
			ServerPlayer p = new ServerPlayer(server, level);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p, old, true));
			level.m_7967_(p);
			return p;
		});
		Host.setServerPlayer(player);
		Host.onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
		});
		LocalPlayer oldClient = clientPlayer;
		clientPlayer = Host.onClient(() -> {
			oldClient.m_142687_(Entity.RemovalReason.DISCARDED);
			return joinClient();
		});
		Log.print("respawn", "the player respawned");
	}

	/** One game tick: the server (levels, then the player), the sync of the player to the client, then the client. */
	void tick() {
		Host.onServer(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
			level.m_8793_(() -> true);
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
			tickPlayer(player);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
		});
		if (Host.onServer(() -> player.m_21224_()))
			respawn();
		Host.flush();
		sync();
		Host.onClient(() -> {
			Minecraft mc = Minecraft.m_91087_();
			mc.m_91398_();
			tickPlayer(clientPlayer);
		});
		Host.flush();
	}

	private static void tickPlayer(Player p) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
		p.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	/** What the game's own packets keep in step: the player's position, rotation, health and inventory, from the server to the client. */
	void sync() {
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		float yRot = player.m_146908_(), xRot = player.m_146909_();
		float health = player.m_21223_();
		Inventory from = player.m_150109_();
		AbstractContainerMenu serverMenu = player.f_36096_ == player.f_36095_ ? null : player.f_36096_;
		Host.onClient(() -> {
			clientPlayer.m_6034_(x, y, z);
			clientPlayer.m_146922_(yRot);
			clientPlayer.m_146926_(xRot);
			clientPlayer.m_21153_(health);
			Inventory to = clientPlayer.m_150109_();
			for (int i = 0; i < from.m_6643_(); i++) {
				// only changed slots, as the game's container sync sends them
				if (!ItemStack.m_41728_(from.m_8020_(i), to.m_8020_(i)))
					to.m_6836_(i, from.m_8020_(i).m_41777_());
			}
			to.f_35977_ = from.f_35977_;
			syncMenu(serverMenu);
		});
	}

	/** The open menu's slots, as the game's container sync sends them; a menu the server closed closes on the client too. */
	private void syncMenu(AbstractContainerMenu serverMenu) {
		AbstractContainerMenu clientMenu = clientPlayer.f_36096_;
		if (clientMenu == clientPlayer.f_36095_)
			return;
		if (serverMenu == null) {
			clientPlayer.m_108762_();
			return;
		}
		if (serverMenu.f_38840_ != clientMenu.f_38840_)
			return;
		for (int i = 0; i < Math.min(serverMenu.f_38839_.size(), clientMenu.f_38839_.size()); i++) {
			ItemStack stack = serverMenu.m_38853_(i).m_7993_();
			if (!ItemStack.m_41728_(stack, clientMenu.m_38853_(i).m_7993_()))
				clientMenu.m_38853_(i).m_5852_(stack.m_41777_());
		}
	}

	void close() {
		Host.onClient(() -> Minecraft.m_91087_().leave());
		Host.setServerPlayer(null);
	}
}
