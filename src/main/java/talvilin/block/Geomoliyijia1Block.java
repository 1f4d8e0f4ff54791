package talvilin.block;

import talvilin.block.entity.Geomoliyijia1TileEntity;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModItems;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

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
	 * A freshly made rack is activated by a right-click with flax thread in the main hand: it becomes
	 * GEOMOLIYIJIAFANGXIAN_1, keeping the properties both blocks share and the block entity data. The
	 * thread stays in the hand.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		if (entity.m_21205_().m_41720_() == ElegantSpellsModItems.YAMAXIANITEAM.get()) {
			BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
			for (Map.Entry<Property<?>, Comparable<?>> entry : blockstate.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			BlockEntity _be = world.m_7702_(pos);
			CompoundTag _bnbt = null;
			if (_be != null) {
				_bnbt = _be.m_187480_();
				_be.m_7651_();
			}
			world.m_7731_(pos, _bs, 3);
			if (_bnbt != null) {
				_be = world.m_7702_(pos);
				if (_be != null) {
					try {
						_be.m_142466_(_bnbt);
					} catch (Exception ignored) {
					}
				}
			}
		}
		return InteractionResult.SUCCESS;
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
