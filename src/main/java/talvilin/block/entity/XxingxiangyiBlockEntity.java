package talvilin.block.entity;

import talvilin.init.ElegantSpellsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Its saved data is loaded into XixingxiangyiTileEntity when the astrolabe is activated.
 */
public class XxingxiangyiBlockEntity extends BlockEntity {
	public XxingxiangyiBlockEntity(BlockPos pos, BlockState state) {
		super(ElegantSpellsModBlockEntities.XXINGXIANGYI.get(), pos, state);
	}
}
