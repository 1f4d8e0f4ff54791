/*
 * If the stack from the living entity's item getter holds the STARTSTAFF item, writes true under
 * "flyfire" and "bookzhaoshi1" in that stack's tag, then makes one more call on the entity if it
 * is a player.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class NbtsetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (ElegantSpellsModItems.STARTSTAFF.get() == (entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("flyfire", (true));
			(entity instanceof LivingEntity _entGetItem ? _entGetItem.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi1", (true));
			// A living entity that isn't a player still gets both tag writes but skips this call.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
