// Stand-in of the host (Minecraft 1.20.1): the server's world; it sends particles, block changes and block-entity
// updates to the client's copy of the level, as the game's packets do.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.util.FakePlayer;
import standin.Host;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension, server.m_206579_());
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities())
			if (e instanceof ServerPlayer p && !p.m_213877_())
				out.add(p);
		return out;
	}

	/** A real player added to the level joins the player list and the open connections (fake players do not). */
	@Override
	public boolean m_7967_(Entity entity) {
		boolean added = super.m_7967_(entity);
		if (added && entity instanceof ServerPlayer player && !(player instanceof FakePlayer)) {
			server.m_6846_().add(player);
			server.m_129919_().m_184193_().add(player.f_8906_.m_6198_());
		}
		return added;
	}

	/** tick: one server tick of this level. */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		tick();
	}

	/** sendParticles: each player's client spawns them (count 0: one particle moving by (dx,dy,dz)*speed). */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int players = m_6907_().size();
		if (players == 0)
			return 0;
		toClient(client -> {
			RandomSource random = client.f_46441_;
			if (count == 0) {
				client.m_7106_(type, x, y, z, speed * dx, speed * dy, speed * dz);
			} else {
				for (int i = 0; i < count; i++) {
					double ox = random.m_188583_() * dx, oy = random.m_188583_() * dy, oz = random.m_188583_() * dz;
					double vx = random.m_188583_() * speed, vy = random.m_188583_() * speed, vz = random.m_188583_() * speed;
					client.m_7106_(type, x + ox, y + oy, z + oz, vx, vy, vz);
				}
			}
		});
		return players;
	}

	@Override
	protected void toClient(Consumer<Level> work) {
		ResourceKey<Level> dimension = m_46472_();
		Host.sendToClient(() -> {
			ClientLevel client = Minecraft.m_91087_().f_91073_;
			if (client != null && client.m_46472_().equals(dimension))
				work.accept(client);
		});
	}
}
