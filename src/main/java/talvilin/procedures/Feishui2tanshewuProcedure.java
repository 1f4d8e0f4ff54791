/*
 * Plays a water splash at (x, y, z) and pushes the entity along the direction it faces. On a
 * server level, four particle bursts are sent and the splash sound is broadcast; on a client
 * level, the sound plays locally. A single extra particle is also added directly through world,
 * and then the push is applied.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class Feishui2tanshewuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each of the first three bursts sends 10 particles spread up to 1 block on each axis, at
		// speed 0.1 or 0.05.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.WATERSMALL.get()), x, y, z, 10, 1, 1, 1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.WATER.get()), x, y, z, 10, 1, 1, 1, 0.05);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.WATERFALL.get()), x, y, z, 10, 1, 1, 1, 0.05);
		// This burst is tighter: 5 particles, a spread of 0.1 and speed 0.01.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.WATERSPFLY.get()), x, y, z, 5, 0.1, 0.1, 0.1, 0.01);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.splash")), SoundSource.PLAYERS, 1,
						1, false);
			}
		}
		// The particle's motion is zero except for a slight 0.01 upward drift.
		world.m_7106_((SimpleParticleType) (ElegantSpellsModParticleTypes.WATERSPFLY.get()), x, y, z, 0, 0.01, 0);
		// The look vector is added to the current motion, and dividing by 1 leaves each component
		// unchanged; looking level along +x adds about 1 to the x motion.
		entity.m_5997_(entity.m_20154_().f_82479_ / 1, entity.m_20154_().f_82480_ / 1, entity.m_20154_().f_82481_ / 1);
	}
}
