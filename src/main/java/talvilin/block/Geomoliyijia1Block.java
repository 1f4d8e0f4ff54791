package talvilin.block;

import talvilin.block.entity.Geomoliyijia1TileEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Drawn only by its GeckoLib renderer, which plays the animation its "animation" value selects.
 */
public class Geomoliyijia1Block extends Block implements EntityBlock {
	/**
	 * Same name and range on every animated block, so swaps between them keep the value.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 2);

	public Geomoliyijia1Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(ANIMATION);
	}

	@Override
	public RenderShape m_7514_(BlockState blockstate) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		return new Geomoliyijia1TileEntity(pos, blockstate);
	}

	/**
	 * Drops the contents only when the block really goes away. The swap procedures mark the old
	 * block entity removed before replacing the block, so their carried-over contents are not
	 * dropped here.
	 */
	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (blockstate.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof Geomoliyijia1TileEntity be)
				Containers.m_19002_(world, pos, be);
		}
		super.m_6810_(blockstate, world, pos, newState, isMoving);
	}
}
