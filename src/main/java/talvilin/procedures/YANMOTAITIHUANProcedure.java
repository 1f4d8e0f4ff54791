package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModBlocks;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Follow-up of the bone and coal branches of YyanmotaijiagongProcedure, which call it right after
 * swapping the grinding table to GEOTIHUAN or GEOYANMOTAITIHUAN_2. Like the flower branch, it sets
 * "animation" to 1 and, 100 ticks later, swaps whatever stands at the position back to
 * GEOYANMOTAI, carrying over same-named properties and block entity data, then resets
 * "animation" to 0.
 */
public class YANMOTAITIHUANProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			int _value = 1;
			BlockPos _pos = BlockPos.m_274561_(x, y, z);
			BlockState _bs = world.m_8055_(_pos);
			if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
				world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
		}
		ElegantSpellsMod.queueServerWork(100, () -> {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bso = world.m_8055_(_bp);
				BlockState _bsn = ElegantSpellsModBlocks.GEOYANMOTAI.get().m_49966_();
				// A value the new block rejects is dropped by the empty catch, leaving its default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bsn.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bsn.m_61143_(_property) != null)
						try {
							_bsn = _bsn.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				world.m_7731_(_bp, _bsn, 3);
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null)
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception e) {
						}
				}
			}
			{
				int _value = 0;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
			}
		});
	}
}
