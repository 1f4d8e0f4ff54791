/*
 * Advances a block through stages held in its integer "blockstate" property. Stages 0, 1 and 2
 * each move to the next stage, add 3 to "age" and show a burst of particles; stage 3 drops three
 * items instead. The stage and the old age are read from the passed-in state. Each write re-reads
 * the block at the position, so the age write keeps the stage that was just written.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SuyamaGuFenChengGongShiYongShiProcedure {
	/**
	 * A block without a "blockstate" property reads as -1, which matches no branch, so the call
	 * does nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip2 ? (int)blockstate.m_61143_(_getip2) : -1) == 0) {
			{
				int _value = 1;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// The write happens only when the block at the position has this property and its
				// allowed values include the new one; otherwise it is skipped without error. Flag
				// 3 both notifies neighbours and sends the change to clients.
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
			{
				// The age comes from the passed-in state, not the world, so age 2 becomes 5. If
				// the sum is outside the property's allowed values, the contains check below drops
				// the write: the age stays where it was while the stage still advances.
				int _value = (blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip18 ? (int)blockstate.m_61143_(_getip18) : -1) + 3;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
			// Five particles with a 0.1 spread are sent only from a server level; on a client
			// level nothing is shown.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x, y, z, 5, 0.1, 0.1, 0.1, 0.05);
		} else if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip37 ? (int)blockstate.m_61143_(_getip37) : -1) == 1) {
			{
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
			{
				int _value = (blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip55 ? (int)blockstate.m_61143_(_getip55) : -1) + 3;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x, y, z, 5, 0.1, 0.1, 0.1, 0.05);
		} else if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip74 ? (int)blockstate.m_61143_(_getip74) : -1) == 2) {
			{
				int _value = 3;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
			{
				int _value = (blockstate.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip92 ? (int)blockstate.m_61143_(_getip92) : -1) + 3;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x, y, z, 5, 0.1, 0.1, 0.1, 0.05);
		} else if ((blockstate.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip111 ? (int)blockstate.m_61143_(_getip111) : -1) == 3) {
			// Stage 3 is never changed here, so every further call on a stage-3 block drops three
			// more items.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1.get()), x, y, z, 5, 0.1, 0.1, 0.1, 0.05);
			for (int index0 = 0; index0 < 3; index0++) {
				if (world instanceof ServerLevel _level) {
					// Each pass spawns a separate one-item drop at the block's coordinates with a
					// pickup delay of 10 ticks.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ElegantSpellsModBlocks.SUYAMA.get())));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
