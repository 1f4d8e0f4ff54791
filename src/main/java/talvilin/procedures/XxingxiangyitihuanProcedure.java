/*
 * Turns the block at a position into its replacement when the entity has full mana. If the block
 * there is XXINGXIANGYI and mana equals its maximum, the mana is spent and particles are shown.
 * The block is then swapped for XIXINGXIANGYI, keeping its matching state properties and block
 * entity data, and the new block's animation property is set to 1.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class XxingxiangyitihuanProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both mana values fall back to a fresh PlayerVariables when the capability is missing, so
		// the comparison still runs for entities without it.
		if ((ElegantSpellsModBlocks.XXINGXIANGYI.get()) == world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_()
				&& (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna == (entity
						.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmaxmna) {
			// Because mana equals the maximum here, the whole pool is spent: 100 mana with maximum
			// 100 leaves 0. The new value is written and synced only when the capability exists.
			double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna
					- (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmaxmna;
			entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.elegantmna = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, y, z, 5, 1, 1, 1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get(), x, y, z, 5, 1, 1, 1, 0.1);
			{
				BlockPos _bp = BlockPos.m_274561_(x, y, z);
				BlockState _bs = (ElegantSpellsModBlocks.XIXINGXIANGYI.get()).m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				// carry over the old block's properties that the new block also has
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name on the new block. A name the new block lacks
					// gives null and is skipped; a value the new property refuses throws, is
					// ignored, and leaves the default.
					Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (property != null && _bs.m_61143_(property) != null) {
						try {
							_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// The block entity data is saved and the old block entity marked removed before
				// the swap, then loaded into whatever block entity the new block creates.
				BlockEntity _be = world.m_7702_(_bp);
				CompoundTag _bnbt = null;
				if (_be != null) {
					_bnbt = _be.m_187480_();
					_be.m_7651_();
				}
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.m_7731_(_bp, _bs, 3);
				if (_bnbt != null) {
					_be = world.m_7702_(_bp);
					if (_be != null) {
						try {
							_be.m_142466_(_bnbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			{
				int _value = 1;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				// The state is read again so that the property lookup uses the new block. The
				// contains check skips the update when 1 is not an allowed value of animation.
				BlockState _bs = world.m_8055_(_pos);
				Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("animation");
				if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_value)) {
					world.m_7731_(_pos, _bs.m_61124_(_ip, _value), 3);
				}
			}
		}
	}
}
