/*
 * Defines an enchantment of COMMON rarity in the BREAKABLE category, usable in whichever equipment
 * slots the caller passes.
 */
package talvilin.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CHAOYONGFUMOEnchantment extends Enchantment {
	public CHAOYONGFUMOEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		// A constant 1 for every instance.
		return 1;
	}
}
