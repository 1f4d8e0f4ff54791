// Stand-in of the host (Minecraft 1.20.1): enchantments stored in a stack's NBT ("Enchantments": [{id, lvl}]).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads and writes the enchantments kept in a stack's Enchantments tag list; an enchanted book is
 * handled like any other stack here, whereas the game reads and writes a book's StoredEnchantments
 * list.
 */
public class EnchantmentHelper {
	/** getItemEnchantmentLevel: 0 when absent */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		Integer level = m_44831_(stack).get(enchantment);
		return level == null ? 0 : level;
	}

	/** getEnchantments: a fresh, mutable map in stored order */
	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		CompoundTag tag = stack.m_41783_();
		if (tag == null)
			return map;
		ListTag list = tag.m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); ++i) {
			CompoundTag entry = list.m_128728_(i);
			Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.m_128461_("id")));
			if (enchantment != null)
				map.put(enchantment, Math.max(0, Math.min(255, entry.m_128451_("lvl"))));
		}
		return map;
	}

	/** setEnchantments: replaces the stored list (removed when empty) */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		ListTag list = new ListTag();
		for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
			Enchantment enchantment = entry.getKey();
			if (enchantment == null)
				continue;
			CompoundTag e = new CompoundTag();
			e.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
			e.m_128376_("lvl", (short) (int) entry.getValue());
			list.add(e);
		}
		if (list.isEmpty()) {
			CompoundTag tag = stack.m_41783_();
			if (tag != null)
				tag.m_128473_("Enchantments");
		} else {
			stack.m_41784_().m_128365_("Enchantments", list);
		}
	}
}
