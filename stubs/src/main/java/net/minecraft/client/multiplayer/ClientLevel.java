// Stand-in of the host (Minecraft 1.20.1): the client's copy of a level. The server copies block changes into it;
// syncEntities stands in for the game's entity packets (client copies of the server's entities); particles added here
// go to the client's particle engine.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class ClientLevel extends Level {
	/** ids of server entities the client has been sent, so one removed on the client is not made again */
	private final Set<Integer> received = new HashSet<>();
	private boolean receiving;

	public ClientLevel(ResourceKey<Level> dimension) {
		super(true, dimension, new RegistryAccess());
	}

	/**
	 * addFreshEntity: the client level takes entities only from the server (and its own player); a spawn asked for on
	 * the client does nothing, as in the game.
	 */
	@Override
	public boolean m_7967_(Entity entity) {
		return (entity instanceof Player || this.receiving) && super.m_7967_(entity);
	}

	/** addParticle */
	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft.m_91087_().f_91061_.m_107370_(particle, x, y, z, dx, dy, dz);
	}

	/**
	 * What the game's entity packets do: each entity of the server level (players aside) gets a client copy of its type
	 * and id when first seen, made as Forge makes it (through the type's custom client factory, if it has one); copies
	 * follow the server's position, rotation (body and head), motion and synced data; a copy whose entity left the server
	 * goes too.
	 */
	public void syncEntities(Level server) {
		Set<Integer> present = new HashSet<>();
		for (Entity entity : new ArrayList<>(server.entities())) {
			if (entity instanceof Player || entity.m_213877_())
				continue;
			int id = entity.m_19879_();
			present.add(id);
			Entity copy = this.m_6815_(id);
			if (copy == null) {
				if (!received.add(id))
					continue;
				copy = entity.m_6095_().customClientSpawn(new PlayMessages.SpawnEntity(), this);
				if (copy == null)
					continue;
				copy.m_20234_(id);
				copy.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_146908_(), entity.m_146909_());
				this.receiving = true;
				this.m_7967_(copy);
				this.receiving = false;
			} else {
				copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				copy.m_146922_(entity.m_146908_());
				copy.m_146926_(entity.m_146909_());
			}
			copy.m_5616_(entity.m_6080_());
			if (entity instanceof LivingEntity living && copy instanceof LivingEntity livingCopy)
				livingCopy.f_20883_ = living.f_20883_;
			copy.m_20256_(entity.m_20184_());
			copy.m_20088_().assignValues(entity.m_20088_());
		}
		for (Entity copy : new ArrayList<>(this.entities()))
			if (!(copy instanceof Player) && !present.contains(copy.m_19879_()))
				copy.m_146870_();
	}
}
