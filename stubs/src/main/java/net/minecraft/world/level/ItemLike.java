// Stand-in of the host (Minecraft 1.20.1): something that has an item form (items and blocks).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
