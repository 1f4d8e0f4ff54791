/*
 * Defines a block that calls ShuijingdizuoZaiKeGengXinShiProcedure with no arguments, so the
 * procedure gets no position, world or state from it. Placement starts the cycle and each tick
 * renews it; the block also owns a ShuijingdizuoBlockEntity.
 */
package talvilin.block;

import talvilin.block.entity.ShuijingdizuoBlockEntity;
import talvilin.procedures.ShuijingdizuoZaiKeGengXinShiProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Ticks every 10 game ticks from the moment it is placed: each tick runs its procedure and
 * schedules the next.
 */
public class ShuijingdizuoBlock extends Block implements EntityBlock {
	public ShuijingdizuoBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		// Each placed block gets its own entity; the tick path below never reads it.
		return new ShuijingdizuoBlockEntity(pos, blockstate);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Placement is what starts the cycle; without this first schedule no tick would ever run.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		ShuijingdizuoZaiKeGengXinShiProcedure.execute();
		// Rescheduling after the procedure keeps a 10-tick gap between runs for as long as the
		// block stays.
		world.m_186460_(pos, this, 10);
	}
}
