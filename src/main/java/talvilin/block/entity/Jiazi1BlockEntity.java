/*
 * Bare block entity for its registered type, with no items, animation or extra saved fields.
 */
package talvilin.block.entity;

import talvilin.init.ElegantSpellsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Jiazi1BlockEntity extends BlockEntity {
	public Jiazi1BlockEntity(BlockPos pos, BlockState state) {
		super(ElegantSpellsModBlockEntities.JIAZI_1.get(), pos, state);
	}
}
