// Stand-in of the host (Minecraft 1.20.1): a registry held in a map; values it does not hold yet come from a loader (the
// mod's data files), as the game fills data-driven registries from the jars.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> loader;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> loader) {
		this.key = key;
		this.loader = loader;
	}

	public void register(ResourceLocation id, T value) {
		byId.put(id, new Holder.Reference<>(ResourceKey.m_135785_(key, id), value));
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> k) {
		Holder.Reference<T> h = lookup(k.m_135782_());
		if (h == null)
			throw new IllegalStateException("Missing key in " + key + ": " + k);
		return h;
	}

	@Nullable
	private Holder.Reference<T> lookup(ResourceLocation id) {
		Holder.Reference<T> h = byId.get(id);
		if (h == null) {
			T value = loader.apply(id);
			if (value != null) {
				register(id, value);
				h = byId.get(id);
			}
		}
		return h;
	}

	@Nullable
	@Override
	public T m_7745_(@Nullable ResourceLocation id) {
		if (id == null)
			return null;
		Holder.Reference<T> h = lookup(id);
		return h == null ? null : h.m_203334_();
	}

	@Nullable
	@Override
	public ResourceLocation m_7981_(T value) {
		for (Map.Entry<ResourceLocation, Holder.Reference<T>> e : byId.entrySet())
			if (e.getValue().m_203334_() == value)
				return e.getKey();
		return null;
	}
}
