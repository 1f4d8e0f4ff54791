// Stand-in of the host (Minecraft 1.20.1): the network connection of one player (in-process, always connected).
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private final ServerPlayer player;
	private boolean connected = true;

	public Connection(ServerPlayer player) {
		this.player = player;
	}

	/** The server player at this end of the connection. */
	public ServerPlayer player() {
		return player;
	}

	public boolean m_129537_() {
		return false;
	}

	public boolean m_129536_() {
		return connected;
	}

	public void disconnect() {
		connected = false;
	}
}
