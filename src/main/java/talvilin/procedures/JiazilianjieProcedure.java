/*
 * Links vertically stacked JIAZI_1 blocks on placement by rewriting the integer "blockstate"
 * property of the placed block and one neighbour. The Forge handler passes the placed position to
 * the private execute, which the public overload also reaches with a null event. The block above
 * is checked first, then the block below by its current value, so at most one pair is rewritten
 * per placement.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModBlocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JiazilianjieProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// Any other placed block leaves the world untouched.
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.JIAZI_1.get()) {
			// Triggers a block update here using the block's own type; an accessor that is not a
			// Level skips this step.
			if (world instanceof Level _level)
				_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
			// JIAZI_1 above wins even if JIAZI_1 is also below: the upper block becomes 1 and the
			// placed one 2.
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == ElegantSpellsModBlocks.JIAZI_1.get()) {
				{
					int _value = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y + 1, z);
					BlockState _bs = world.m_8055_(_pos);
					// Writes only when an integer property named "blockstate" exists and allows
					// the value; flag 3 notifies neighbours and updates clients.
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 2;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == ElegantSpellsModBlocks.JIAZI_1.get() && (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip10
					? world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip10)
					: -1) == 0) {
				{
					// Below holds 0 (a missing property reads as -1 and matches neither branch):
					// below becomes 2, placed 1; placing onto a lone block at 0 gives lower 2,
					// upper 1.
					int _value = 2;
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == ElegantSpellsModBlocks.JIAZI_1.get() && (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip16
					? world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_61143_(_getip16)
					: -1) == 1) {
				{
					// Below holds 1: it resets to 0 and the placed block takes 1, so a third block
					// on a 2-under-1 pair gives 2, 0, 1 bottom up.
					int _value = 0;
					BlockPos _pos = BlockPos.m_274561_(x, y - 1, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				{
					int _value = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
			}
		}
	}
}
