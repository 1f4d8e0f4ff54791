/*
 * Emits a heavy burst of particles at one point: eighteen sends over eleven distinct registered
 * types, 230 particles in all. Every send uses a spread of 0.1 on each axis and a speed of 0.3.
 * Several types are sent more than once, and their totals add up; for example, the first type
 * reaches 40 from sends of 20, 10 and 10. Like the other particle procedures here, it does nothing
 * unless the world is a ServerLevel.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class IteamhudiefallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The first three sends use the same type with counts 20, 10 and 10. Each is still a
		// separate call to the level, so changing one count shifts that type's total without
		// touching the others.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIEDA.get()), x, y, z, 20, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIEDA.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIEDA.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		// A count of 20 marks a larger single send. LVHUDIEXIAO gets 20 here and 10 more further
		// down, 30 in total.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEXIAO.get()), x, y, z, 20, 0.1, 0.1, 0.1, 0.3);
		// From here until the last three sends, every count is 10. LVHUDIEDA appears three times
		// in this stretch, 30 particles in all. FENHUDIE and FENHUDIEXIAO appear twice each, 20
		// particles apiece.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIE.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEDA.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIEXIAO.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIE.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEDA.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEXIAO.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.QINGHUDIE.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.QINGHUDIOE.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIE.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIEXIAO.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEDA.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		// The final three types get 20 each, 60 of the 230 total. Their speed of 0.3 is three
		// times that used in IteamhudiefeiProcedure, so these particles are given more velocity
		// from the point.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGHUA.get()), x, y, z, 20, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LANHUA.get()), x, y, z, 20, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUANGHUA.get()), x, y, z, 20, 0.1, 0.1, 0.1, 0.3);
	}
}
