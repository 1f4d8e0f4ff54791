// Stand-in of the host (Minecraft 1.20.1): an explosion; it prints itself and hurts living entities in reach (vanilla
// damage formula, full exposure assumed); blocks are not broken.
package net.minecraft.world.level;

import java.util.Locale;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Log;

public class Explosion {
	private final Level level;
	@Nullable
	private final Entity source;
	private final double x;
	private final double y;
	private final double z;
	private final float radius;
	private final boolean fire;
	private final Explosion.BlockInteraction blockInteraction;

	public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction blockInteraction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.fire = fire;
		this.blockInteraction = blockInteraction;
	}

	/** explode: damage the living entities within twice the radius. */
	public void m_46061_() {
		if (level.m_5776_())
			return;
		Log.print("explosion", String.format(Locale.ROOT, "at %.2f %.2f %.2f radius %.1f %s", x, y, z, radius, blockInteraction));
		double reach = radius * 2.0;
		AABB box = new AABB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
		// Only living entities are hurt here, at full exposure and with no knockback; the game
		// hurts every entity that does not ignore explosions, scaled by how exposed it is.
		for (Entity e : level.m_45933_(source, box)) {
			double dist = Math.sqrt(e.m_20275_(x, y, z)) / reach;
			if (dist > 1.0 || !(e instanceof LivingEntity) || e.m_6128_())
				continue;
			double impact = 1.0 - dist;
			float damage = (float) ((int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
			e.m_6469_(damageSource(), damage);
		}
	}

	private DamageSource damageSource() {
		Entity owner = source;
		return level.m_269111_().source(owner instanceof Player ? "player_explosion" : "explosion", source, owner);
	}

	/** finalizeExplosion: the sound everyone hears. */
	public void m_46075_(boolean spawnParticles) {
		if (level.m_5776_())
			return;
		// The game plays this sound only on the client, with a slightly random pitch.
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.generic.explode"));
		level.m_6263_(null, x, y, z, sound, SoundSource.BLOCKS, 4.0F, 0.7F);
	}

	public enum BlockInteraction {
		KEEP, DESTROY, DESTROY_WITH_DECAY
	}
}
