/*
 * Puts the given item on the player's cooldown for 30 ticks (0.3 × 100, cast to int); non-player
 * entities are ignored.
 */
package talvilin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class JiangeProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (0.3 * 100));
	}
}
