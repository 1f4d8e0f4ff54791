// Stand-in of the host (Minecraft 1.20.1 + Forge): block tag keys; members are read from data/<ns>/tags/blocks/<path>.json.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final ResourceKey<Registry<Block>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("minecraft", "block"));

	private BlockTags() {
	}

	public static TagKey<Block> create(ResourceLocation id) {
		return TagKey.m_203882_(REGISTRY, id);
	}
}
