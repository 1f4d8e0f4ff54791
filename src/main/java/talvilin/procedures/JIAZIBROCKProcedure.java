/*
 * Steps an integer block property named "blockstate" on the blocks directly below and above a
 * position. It reads the block one below, the block one above and, in one case, the block two
 * above. The checks form an if-else chain, so at most one block is written per call, and each
 * write reads the current state again first. A block without an IntegerProperty of that name reads
 * as -1 and matches no case. A write is skipped unless the property allows the new value.
 */
package talvilin.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class JIAZIBROCKProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Positions are built from the doubles with y shifted first, then floored to block
		// coordinates. In this first case, a block below that reads 2 is reset to 0.
		if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77345
				? (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip77345)) : -1) == 2) {
			{
				int _value = 0;
				BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
				BlockState _bs = world.m_8055_(_pos);
				// The write needs both the property and the target value among its allowed values.
				// Flag 3 updates neighbours and sends the change to clients, and the state's other
				// properties are kept.
				if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _property && _property.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_property, Integer.valueOf(_value)), 3);
			}
		} else {
			// This is reached only when the block below is not 2. An upper block at 1 is reset to
			// 0, and the lower block is left untouched even if it is 0.
			if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77353
					? (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_61143_(_getip77353)) : -1) == 1) {
				{
					int _value = 0;
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _property && _property.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_property, Integer.valueOf(_value)), 3);
				}
			} else {
				// With neither reset taken, a lower block at 0 is raised to 1. For example, below
				// 0 and above 2 ends as below 1 and above 2.
				if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77357
						? (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip77357)) : -1) == 0) {
					{
						int _value = 1;
						BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
						BlockState _bs = world.m_8055_(_pos);
						if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _property && _property.m_6908_().contains(_value))
							world.m_7731_(_pos, _bs.m_61124_(_property, Integer.valueOf(_value)), 3);
					}
				} else {
					// This is reached when the block below is neither 2 nor 0 and the block above
					// is not 1. An upper block at 0 becomes 2 if the block two above is 1. For
					// example, below 1, above 0 and two above 1 gives above 2.
					if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77361
							? (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_61143_(_getip77361)) : -1) == 0
							&& (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77365
									? (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_61143_(_getip77365)) : -1) == 1) {
						{
							int _value = 2;
							BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
							BlockState _bs = world.m_8055_(_pos);
							if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _property && _property.m_6908_().contains(_value))
								world.m_7731_(_pos, _bs.m_61124_(_property, Integer.valueOf(_value)), 3);
						}
					} else {
						if ((world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77369
								? (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_61143_(_getip77369)) : -1) == 0) {
							if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip77371
									? (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip77371)) : -1) == 0) {
								{
									int _value = 0;
									BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
									BlockState _bs = world.m_8055_(_pos);
									if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _property && _property.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_property, Integer.valueOf(_value)), 3);
								}
							}
						}
					}
				}
			}
		}
	}
}
