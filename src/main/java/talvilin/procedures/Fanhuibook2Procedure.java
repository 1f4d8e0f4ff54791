/*
 * Returns true only when the entity is living and its main-hand item is READBOOK_2; a null or
 * non-living entity yields false.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Fanhuibook2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.READBOOK_2.get();
	}
}
