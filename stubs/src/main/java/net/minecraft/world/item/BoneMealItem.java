// Stand-in of the host (Minecraft 1.20.1): bone meal: used on a block that bone meal grows, it grows it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	/** useOn: grow the clicked block; the client shows the growth sparkles */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if (m_40627_(context.m_43722_(), level, pos)) {
			if (level.m_5776_())
				standin.Log.print("particle", String.format("minecraft:happy_villager at %d %d %d (bone meal)", pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
			return InteractionResult.m_19078_(level.m_5776_());
		}
		return InteractionResult.PASS;
	}

	/** growCrop: on the server a successful roll grows the block; the stack loses one either way */
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof BonemealableBlock block && block.m_7370_(level, pos, state, level.m_5776_())) {
			if (level instanceof ServerLevel serverLevel) {
				if (block.m_214167_(level, level.f_46441_, pos, state))
					block.m_214148_(serverLevel, level.f_46441_, pos, state);
				stack.m_41774_(1);
			}
			return true;
		}
		return false;
	}
}
