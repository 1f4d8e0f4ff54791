// Stand-in of the host (Minecraft 1.20.1): which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public enum EnchantmentCategory {
	ARMOR,
	ARMOR_FEET,
	ARMOR_LEGS,
	ARMOR_CHEST,
	ARMOR_HEAD,
	WEAPON,
	DIGGER,
	FISHING_ROD,
	TRIDENT,
	BREAKABLE,
	BOW,
	WEARABLE,
	CROSSBOW,
	VANISHABLE;

	/** canEnchant: only what the stand-in's items can tell apart */
	public boolean m_7454_(Item item) {
		return switch (this) {
			case ARMOR -> item instanceof ArmorItem;
			case ARMOR_FEET -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.FEET;
			case ARMOR_LEGS -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.LEGS;
			case ARMOR_CHEST -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.CHEST;
			case ARMOR_HEAD -> item instanceof ArmorItem armor && armor.m_40402_() == EquipmentSlot.HEAD;
			case BREAKABLE -> item.m_41465_();
			case WEARABLE -> item instanceof ArmorItem || item instanceof BlockItem;
			case VANISHABLE -> item.m_41465_();
			// Minecraft matches weapons, tools, rods, tridents, bows and crossbows for these; this
			// stub rejects every item.
			default -> false;
		};
	}
}
