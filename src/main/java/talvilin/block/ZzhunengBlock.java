/*
 * Defines a block whose ZzhunengBlockEntity holds items, reached through ZhunengMenu on
 * right-click. Use opens the menu on the server with the block position sent to the client. On
 * removal the entity's contents are spilled into the world first, and only then does the base
 * class remove the entity, so that order must stay.
 */
package talvilin.block;

import talvilin.block.entity.ZzhunengBlockEntity;
import talvilin.world.inventory.ZhunengMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The energy store. Its block entity holds the ZHUNENG slots.
 */
public class ZzhunengBlock extends Block implements EntityBlock {
	public ZzhunengBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		// Each placed block gets its own entity, and with it its own slots.
		return new ZzhunengBlockEntity(pos, blockstate);
	}

	/**
	 * Opens ZhunengMenu on the server. The open-data buffer carries this block's position, so the
	 * menu and its procedures act at this block.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Client side skips this; the server's open request brings the screen to the client.
		if (entity instanceof ServerPlayer player) {
			// The trailing pos is written into the open packet so the client builds its menu for
			// this block.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A literal title, shown unchanged in every language.
					return Component.m_237113_("Zzhuneng");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Server-side menu built from a fresh buffer holding this position.
					return new ZhunengMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6810_(BlockState blockstate, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only when the block itself is replaced; a state change on the same block keeps the
		// entity and its items.
		if (blockstate.m_60734_() != newState.m_60734_()) {
			// Read before super.onRemove, which removes the block entity; fetched afterwards it
			// would be gone and the items lost.
			BlockEntity blockEntity = world.m_7702_(pos);
			// The pattern check skips the drop if there is no entity here or it is of another
			// type.
			if (blockEntity instanceof ZzhunengBlockEntity be)
				Containers.m_19002_(world, pos, be);
		}
		super.m_6810_(blockstate, world, pos, newState, isMoving);
	}
}
