/*
 * Spawns particles at the given coordinates when the block's integer property found under the name
 * "blockstate" equals 2. If that lookup gives no IntegerProperty, the value becomes -1, so such
 * blocks never match.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class MAOYANProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _blockStatetmp ? blockstate.m_61143_((Property<Integer>) _blockStatetmp) : -1) == 2) {
			// The two calls above need the accessor to be a ServerLevel, while the final call goes
			// through the plain LevelAccessor and so runs for any accessor.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 1, 1, 1, 1, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 1, 1, 1, 1, 0.1);
			world.m_7106_(ParticleTypes.f_123796_, x, y, z, 0, 1, 0);
		}
	}
}
