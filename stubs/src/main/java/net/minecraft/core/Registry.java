// Stand-in of the host (Minecraft 1.20.1): a registry of values by id.
package net.minecraft.core;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);

	@Nullable
	T m_7745_(@Nullable ResourceLocation id);

	@Nullable
	ResourceLocation m_7981_(T value);
}
