/*
 * Spawns three particle bursts at the given point, using the mod's WATER type and two
 * ParticleTypes constants. Each goes through ServerLevel.m_8767_ with the same arguments: 5, then
 * 0.1, 1, 0.1 and 0.1. A world that is not a ServerLevel gets nothing.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ChaoshichushiProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.WATER.get()), x, y, z, 5, 0.1, 1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123804_, x, y, z, 5, 0.1, 1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123795_, x, y, z, 5, 0.1, 1, 0.1, 0.1);
	}
}
