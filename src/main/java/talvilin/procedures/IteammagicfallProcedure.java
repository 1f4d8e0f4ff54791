/*
 * Emits a larger burst of the same fifteen registered types that Iteam_magicflyProcedure uses, in
 * the same order, at ten particles each with a speed of 0.3 instead of four at 0.1. It then adds
 * six SHANSHUO particles at a speed of 0.01. That makes sixteen sends and 156 particles per call,
 * each with a spread of 0.1 on every axis. Nothing is sent unless the world is a ServerLevel.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class IteammagicfallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The first fifteen sends share a count of 10 and a speed of 0.3. Changing either value in
		// one send alone makes that type stand out from the rest.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2FALL.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZIFALL.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3BIG.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3FALL.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4BIG.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4FALL.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		// This is the last of the fifteen sends at count 10, which together account for 150 of the
		// 156 particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.1, 0.1, 0.3);
		// The final send is far slower, at a speed of 0.01 against 0.3, so its six particles move
		// much less than the others. Its spread box of 0.1 is the same as theirs.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUO.get()), x, y, z, 6, 0.1, 0.1, 0.1, 0.01);
	}
}
