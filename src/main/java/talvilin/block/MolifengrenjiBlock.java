/*
 * Defines an animated block that also opens FfengrenjiguiMenu when right-clicked. Its state
 * carries one property, the animation index 0 to 2, and each placed block gets its own
 * MolifengrenjiTileEntity. On use, the server builds the menu from a buffer holding the block
 * position, and NetworkHooks sends that same position to the client so both copies of the menu
 * point at one block.
 */
package talvilin.block;

import talvilin.block.entity.MolifengrenjiTileEntity;
import talvilin.world.inventory.FfengrenjiguiMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Drawn only by its GeckoLib renderer, which plays the animation its "animation" value selects.
 */
public class MolifengrenjiBlock extends Block implements EntityBlock {
	/**
	 * Same name and range on every animated block, so swaps between them keep the value.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 2);

	public MolifengrenjiBlock() {
		// No occlusion, so faces next to this block are still drawn around the model instead of
		// being culled as if behind a full cube.
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this registration, any get or set of ANIMATION on this block's states would
		// throw.
		builder.m_61104_(ANIMATION);
	}

	@Override
	public RenderShape m_7514_(BlockState blockstate) {
		// ENTITYBLOCK_ANIMATED skips the baked block model entirely, so nothing is drawn unless
		// the block entity renderer draws it.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		// Called once per placed block, giving each position its own entity.
		return new MolifengrenjiTileEntity(pos, blockstate);
	}

	/**
	 * Opens FfengrenjiguiMenu on the server. The open-data buffer carries this block's
	 * position, so the menu and its procedures act at this block.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// On the client the check fails and nothing opens here; the client screen comes from the
		// server's open request.
		if (entity instanceof ServerPlayer player) {
			// The trailing pos is written into the packet's extra data, which the client reads
			// back to build its own copy of the menu.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A literal title, not a translation key, so it reads the same in every
					// language.
					return Component.m_237113_("Molifengrenji");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer with the same position the client
					// will read.
					return new FfengrenjiguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// SUCCESS on both sides, so the click is consumed and the held item is not used as well.
		return InteractionResult.SUCCESS;
	}
}
