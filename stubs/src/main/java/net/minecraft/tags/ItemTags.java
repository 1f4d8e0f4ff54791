// Stand-in of the host (Minecraft 1.20.1 + Forge): item tag keys; members are read from data/<ns>/tags/items/<path>.json
// (standin.Resources.itemTag).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	public static final ResourceKey<Registry<Item>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "item"));

	private ItemTags() {
	}

	public static TagKey<Item> create(ResourceLocation id) {
		return TagKey.m_203882_(REGISTRY, id);
	}
}
