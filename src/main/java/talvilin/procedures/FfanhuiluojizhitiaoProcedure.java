/*
 * Reports whether a living entity holds ZHITIAO_1 in its main hand. A null or non-living entity
 * always yields false, since it is treated as holding an empty stack.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class FfanhuiluojizhitiaoProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ZHITIAO_1.get();
	}
}
