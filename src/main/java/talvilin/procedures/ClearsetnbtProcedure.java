/*
 * Sets the "flyfire" flag to false on the stack that m_21206_ returns for a living entity. For a
 * player, it calls m_6915_ only when the flag was true.
 */
package talvilin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ClearsetnbtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both the read and the write go through m_41784_ on a fresh lookup of the same stack. A
		// non-living entity falls back to ItemStack.f_41583_.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41784_().m_128471_("flyfire")) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128379_("flyfire", false);
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		}
	}
}
