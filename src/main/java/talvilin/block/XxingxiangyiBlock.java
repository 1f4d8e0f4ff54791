package talvilin.block;

import talvilin.block.entity.XxingxiangyiBlockEntity;
import talvilin.procedures.XxingxiangyitihuanProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The plain astrolabe. At full mana a right-click swaps it to XIXINGXIANGYI, which loads this
 * block's entity data.
 */
public class XxingxiangyiBlock extends Block implements EntityBlock {
	public XxingxiangyiBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		return new XxingxiangyiBlockEntity(pos, blockstate);
	}

	/**
	 * Runs on both sides; the procedure itself decides what each side does.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		XxingxiangyitihuanProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
