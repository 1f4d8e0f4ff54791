// Stand-in of the host (Minecraft 1.20.1): the entity renderer providers by entity type; renderers are built once,
// when first needed.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

	/** register */
	public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
		RENDERERS.remove(type);
	}

	/** The renderer of an entity's type, null when none is registered. */
	@SuppressWarnings("unchecked")
	@Nullable
	public static <T extends Entity> EntityRenderer<? super T> rendererFor(T entity) {
		EntityType<?> type = entity.m_6095_();
		EntityRenderer<?> renderer = RENDERERS.get(type);
		if (renderer == null) {
			EntityRendererProvider<?> provider = PROVIDERS.get(type);
			if (provider == null)
				return null;
			renderer = provider.m_174009_(new EntityRendererProvider.Context(Minecraft.m_91087_()));
			RENDERERS.put(type, renderer);
		}
		return (EntityRenderer<? super T>) renderer;
	}
}
