package talvilin.block;

import talvilin.block.entity.MoyaoganguoBlockEntity;
import talvilin.procedures.MAOYANProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The potion pot. "blockstate" is 0 cold, 1 laid with a stick and 2 lit with flint and steel
 * (boiling). The brew at the stirring rod above needs 2.
 */
public class MoyaoganguoBlock extends Block implements EntityBlock {
	public static final IntegerProperty BLOCKSTATE = IntegerProperty.m_61631_("blockstate", 0, 2);

	public MoyaoganguoBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(BLOCKSTATE);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		return new MoyaoganguoBlockEntity(pos, blockstate);
	}

	/**
	 * A stick in the main hand lays the fire (0 to 1); then flint and steel lights it (1 to 2).
	 * Anything else passes, so blocks can still be placed on the pot.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		Item held = entity.m_21205_().m_41720_();
		int stage = blockstate.m_61143_(BLOCKSTATE);
		if (held == Items.f_42398_ && stage == 0) {
			world.m_7731_(pos, blockstate.m_61124_(BLOCKSTATE, 1), 3);
			return InteractionResult.SUCCESS;
		}
		if (held == Items.f_42409_ && stage == 1) {
			world.m_7731_(pos, blockstate.m_61124_(BLOCKSTATE, 2), 3);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	/**
	 * While boiling, MAOYANProcedure gives off smoke; at other stages it does nothing.
	 */
	@Override
	public void m_214162_(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		super.m_214162_(blockstate, world, pos, random);
		MAOYANProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
	}
}
