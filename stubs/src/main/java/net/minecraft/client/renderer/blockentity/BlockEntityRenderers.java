// Stand-in of the host (Minecraft 1.20.1): the block entity renderer providers by type; renderers are built once,
// when first needed.
package net.minecraft.client.renderer.blockentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
	private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new HashMap<>();

	/** register */
	public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
		RENDERERS.remove(type);
	}

	/** The renderer of a block entity's type, null when none is registered. */
	@SuppressWarnings("unchecked")
	@Nullable
	public static <T extends BlockEntity> BlockEntityRenderer<T> rendererFor(T blockEntity) {
		BlockEntityType<?> type = blockEntity.m_58903_();
		BlockEntityRenderer<?> renderer = RENDERERS.get(type);
		if (renderer == null) {
			BlockEntityRendererProvider<?> provider = PROVIDERS.get(type);
			if (provider == null)
				return null;
			renderer = provider.m_173570_(new BlockEntityRendererProvider.Context());
			RENDERERS.put(type, renderer);
		}
		return (BlockEntityRenderer<T>) renderer;
	}
}
