// Stand-in of the host (Minecraft 1.20.1): the player on the server side, with its connection.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import standin.Host;

public class ServerPlayer extends Player {
	public ServerGamePacketListenerImpl f_8906_;
	private final MinecraftServer server;

	/** A player with its connection, at 0.5 64 0.5 in the given level; it joins the player list when added to the level. */
	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(level, new BlockPos(0, net.minecraft.world.level.Level.GROUND, 0), 0.0F);
		this.server = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(server, new Connection(this), this);
	}

	/** createItemCooldowns: a cooldown started on the server is sent to the client (the client counts it down itself). */
	@Override
	protected ItemCooldowns m_7943_() {
		return new ItemCooldowns() {
			@Override
			protected void m_6899_(Item item, int ticks) {
				super.m_6899_(item, ticks);
				Host.sendToClient(() -> {
					LocalPlayer p = Minecraft.m_91087_().f_91074_;
					if (p != null)
						p.m_36335_().m_41524_(item, ticks);
				});
			}
		};
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	/** closeContainer: the client is told to close its screen too. */
	@Override
	public void m_6915_() {
		Host.sendToClient(() -> {
			LocalPlayer p = Minecraft.m_91087_().f_91074_;
			if (p != null)
				p.m_108762_();
		});
		m_9230_();
	}

	/** doCloseContainer: the server side of closing the open menu (the client asked for it). */
	public void m_9230_() {
		f_36096_.m_6877_(this);
		f_36096_ = f_36095_;
	}

	public boolean m_9232_() {
		return !f_8906_.m_6198_().m_129536_();
	}
}
