/*
 * Sends four particle bursts at a point, three mod types and one built-in type, each 10 particles
 * with spread 0.1 and speed 1; on a non-server level nothing happens.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class ElegantflyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Takes no entity, so it depends only on the position given.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.ELEGANT_1.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.ELEGANT_2.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ElegantSpellsModParticleTypes.ELEGANTBIG.get(), x, y, z, 10, 0.1, 0.1, 0.1, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 10, 0.1, 0.1, 0.1, 1);
	}
}
