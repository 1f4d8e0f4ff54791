/*
 * Minimal block entity for its registered type, with no items, animation or saved fields of its
 * own.
 */
package talvilin.block.entity;

import talvilin.init.ElegantSpellsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ShuijingdizuoBlockEntity extends BlockEntity {
	public ShuijingdizuoBlockEntity(BlockPos pos, BlockState state) {
		super(ElegantSpellsModBlockEntities.SHUIJINGDIZUO.get(), pos, state);
	}
}
