/*
 * Creates a smaller water effect at a point: particle bursts of several sizes, an
 * underwater-ambience sound at half volume, and a short wet effect on nearby living entities other
 * than the caster. Particle bursts need a ServerLevel, while the sound uses the server or the
 * client path depending on the side.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class WaterflyProcedure {
	/**
	 * A null caster ends the call before anything is shown, since the caster is the entity
	 * excluded from the search below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATER.get(), x, y, z, 15, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123795_, x, y, z, 10, 0.5, 0.5, 0.5, 0.2);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123804_, x, y, z, 20, 0.5, 0.5, 0.5, 0.2);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123803_, x, y, z, 20, 0.5, 0.5, 0.5, 0.2);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123769_, x, y, z, 20, 0.5, 0.5, 0.5, 0.2);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERBIG.get(), x, y, z, 5, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSMALL.get(), x, y, z, 20, 0.1, 0.1, 0.1, 0.1);
		// A single fly-splash particle is sent at low speed, then one more with upward velocity
		// 0.2 through the accessor's direct particle call.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSPFLY.get(), x, y, z, 1, 0.1, 0.1, 0.1, 0.01);
		world.m_7106_((SimpleParticleType) ElegantSpellsModParticleTypes.WATERSPFLY.get(), x, y, z, 0, 0.2, 0);
		// The server broadcasts the sound to everyone nearby; the client plays it only locally.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.loop")),
						SoundSource.AMBIENT, 0.5f, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.underwater.loop")), SoundSource.AMBIENT, 0.5f, 1, false);
			}
		}
		// The search box is 6 blocks wide on x and z but 16 tall (y-8 to y+8), so entities well
		// above or below the point are still reached.
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 3, y + 8, z + 3, x - 3, y - 8, z - 3))) {
			// Grants the wet effect for 30 ticks at amplifier 1, only where the entity's level is
			// server side; non-living entities are skipped.
			if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) ElegantSpellsModMobEffects.WEET.get(), 30, 1));
		}
	}
}
