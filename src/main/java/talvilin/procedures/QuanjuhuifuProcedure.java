/*
 * Takes the stack from m_21206_, or ItemStack.f_41583_ for entities that are not living, and
 * compares its item with ELEGANTBOOK; nothing is returned or changed either way.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class QuanjuhuifuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ELEGANTBOOK.get()) {
		}
	}
}
