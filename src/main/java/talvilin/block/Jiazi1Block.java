package talvilin.block;

import talvilin.block.entity.Jiazi1BlockEntity;
import talvilin.procedures.JIAZIBROCKProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A shelf. "blockstate" is 0 for a single shelf, 1 for the upper and 2 for the lower of a
 * vertical pair. Pairing on placement is done by JiazilianjieProcedure, which subscribes to block
 * placement itself, so this block does not call it.
 */
public class Jiazi1Block extends Block implements EntityBlock {
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

	public Jiazi1Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		return new Jiazi1BlockEntity(pos, blockstate);
	}

	/**
	 * When the shelf goes away (not when only its "blockstate" changes), the neighbours above and
	 * below are paired again.
	 */
	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		super.m_6810_(blockstate, world, pos, newState, isMoving);
		if (blockstate.m_60734_() != newState.m_60734_())
			JIAZIBROCKProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
