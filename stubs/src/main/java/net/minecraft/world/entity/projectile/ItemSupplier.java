// Stand-in of the host (Minecraft 1.20.1): an entity drawn as an item sprite.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	/** getItem */
	ItemStack m_7846_();
}
