/*
 * Minimal block entity bound to its registered type, holding no items, animation or extra saved
 * fields.
 */
package talvilin.block.entity;

import talvilin.init.ElegantSpellsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MoyaoganguoBlockEntity extends BlockEntity {
	public MoyaoganguoBlockEntity(BlockPos pos, BlockState state) {
		super(ElegantSpellsModBlockEntities.MOYAOGANGUO.get(), pos, state);
	}
}
