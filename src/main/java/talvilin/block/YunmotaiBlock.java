/*
 * Defines a block with its own YunmotaiBlockEntity that opens QuchumofaMenu when right-clicked.
 * The server builds the menu from a buffer holding the block position, and NetworkHooks sends that
 * position to the client so its copy of the menu targets the same block. The block has no state
 * properties and keeps default full-cube rendering, since no noOcclusion or render shape is set.
 */
package talvilin.block;

import talvilin.block.entity.YunmotaiBlockEntity;
import talvilin.world.inventory.QuchumofaMenu;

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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The enchantment removal table.
 */
public class YunmotaiBlock extends Block implements EntityBlock {
	public YunmotaiBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState blockstate) {
		// Called once per placed block, so each table has its own entity.
		return new YunmotaiBlockEntity(pos, blockstate);
	}

	/**
	 * Opens QuchumofaMenu on the server. The open-data buffer carries this block's position, so the
	 * menu and its procedures act at this block.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only the server opens the menu; on the client this is skipped and the screen arrives
		// from the server's open request.
		if (entity instanceof ServerPlayer player) {
			// The trailing pos goes into the packet's extra data for the client-side menu
			// constructor.
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A literal title, shown as written in every language.
					return Component.m_237113_("Yunmotai");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer with just the position, matching what the client reads from
					// the packet.
					return new QuchumofaMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// Returned on both sides, so the click is consumed even where no menu opened.
		return InteractionResult.SUCCESS;
	}
}
