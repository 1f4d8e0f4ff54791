/*
 * Writes true under "waterball" in the tag of the stack from the same item getter, only when that
 * stack's item is STARTSTAFF. A player then gets one extra call.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NbtsetwaterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (ElegantSpellsModItems.STARTSTAFF.get() == (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("waterball", (true));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
