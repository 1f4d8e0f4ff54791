// Stand-in of the host (Minecraft 1.20.1): the players on the server.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import standin.Log;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	/** Stand-in: a player joins the list. */
	public void add(ServerPlayer player) {
		players.add(player);
	}

	public void remove(ServerPlayer player) {
		players.remove(player);
	}

	/** broadcastSystemMessage: every player sees the text in chat or on the action bar. */
	public void m_240416_(Component message, boolean actionBar) {
		Log.print(actionBar ? "actionbar" : "chat", message.getString());
	}
}
