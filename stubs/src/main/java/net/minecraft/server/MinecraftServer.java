// Stand-in of the host (Minecraft 1.20.1): the integrated server, holding the levels (one flat overworld), the player
// list and the connections.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final ServerConnectionListener connection = new ServerConnectionListener();

	public MinecraftServer() {
		// Only the overworld exists here, while the game also creates the nether and the end, so
		// m_129880_ returns null for them.
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}
}
