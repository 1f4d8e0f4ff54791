/*
 * Emits a lighter particle burst than IteamhudiefallProcedure, drawn from the same eleven
 * registered types. It makes eighteen sends, fifteen of four particles and three of six, for 78
 * particles in all. Every send uses a spread of 0.1 on each axis and a speed of 0.1. Some types
 * are sent several times and their totals add up. As with the other procedures here, nothing is
 * sent unless the world is a ServerLevel.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class IteamhudiefeiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// HUDIE is sent three times at four each, 12 in total, and HUDIEDA twice, 8 in total.
		// Interleaving the two changes only the order of sends, not the totals.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIEDA.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIEDA.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		// LVHUDIEDA is sent here and again further down, 8 particles in all. QINGHUDIE, FENHUDIE
		// and FENHUDIEXIAO also appear twice each, while LVHUDIEXIAO and QINGHUDIOE appear once.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEDA.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEXIAO.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.QINGHUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.QINGHUDIOE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIEXIAO.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LVHUDIEDA.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.QINGHUDIE.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FENHUDIEXIAO.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		// The last three types use a count of 6, giving 18 of the 78 particles. These are the only
		// sends in this method whose count differs from four.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HONGHUA.get()), x, y, z, 6, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUANGHUA.get()), x, y, z, 6, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.LANHUA.get()), x, y, z, 6, 0.1, 0.1, 0.1, 0.1);
	}
}
