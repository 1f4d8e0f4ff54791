/*
 * Emits a burst of fifteen registered particle types at one point, four particles of each, so
 * sixty particles per call, all with the same spread and speed. Nothing happens unless the world
 * is a ServerLevel, the level type that can broadcast particles. On any other LevelAccessor the
 * method returns without effect. IteammagicfallProcedure sends the same fifteen types in the same
 * order, with larger counts and speed.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class Iteam_magicflyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each send rechecks the level type through pattern matching. The answer never changes
		// within a call, so either all fifteen bursts run or none do.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2FALL.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZIFALL.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3BIG.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3FALL.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4BIG.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4FALL.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
		// This is the last of the fifteen sends. Adding or removing a send changes the per-call
		// total in steps of four.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 4, 0.1, 0.1, 0.1, 0.1);
	}
}
