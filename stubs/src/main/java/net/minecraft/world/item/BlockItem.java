// Stand-in of the host (Minecraft 1.20.1): the item form of a block; using it on a block places the block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		Item.f_41373_.put(block, this);
	}

	/** getBlock */
	public Block m_40614_() {
		return this.block;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		return this.m_40576_(new BlockPlaceContext(context));
	}

	/** place: set the block's placement state, tell the block, post Forge's place event, use up one item */
	public InteractionResult m_40576_(BlockPlaceContext context) {
		if (!context.m_7059_())
			return InteractionResult.FAIL;
		BlockState state = this.m_5965_(context);
		if (state == null)
			return InteractionResult.FAIL;
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		BlockState against = level.m_8055_(pos.m_121945_(context.m_43719_().m_122424_()));
		if (!level.m_7731_(pos, state, 11))
			return InteractionResult.FAIL;
		Player player = context.m_43723_();
		ItemStack stack = context.m_43722_();
		// The game also plays the block's place sound here; this stub does not.
		this.block.m_6402_(level, pos, level.m_8055_(pos), player, stack);
		// Forge fires this from ItemStack's use path and undoes a cancelled placement; here the
		// result of post is ignored, so cancelling changes nothing.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, against, player));
		if (player == null || !player.m_150110_().f_35937_)
			stack.m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	/** getPlacementState */
	protected BlockState m_5965_(BlockPlaceContext context) {
		return this.block.m_5573_(context);
	}

	@Override
	public String m_5524_() {
		return this.block.m_7705_();
	}
}
