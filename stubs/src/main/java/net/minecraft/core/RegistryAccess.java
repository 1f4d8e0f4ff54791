// Stand-in of the host (Minecraft 1.20.1): the data-driven registries of a world (here: damage types).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	/**
	 * Only damage types are held, loaded on demand; the game has every registry of a world.
	 */
	public RegistryAccess() {
		registries.put(Registries.f_268580_, new MappedRegistry<DamageType>(Registries.f_268580_, DamageTypes::load));
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> r = registries.get(key);
		if (r == null)
			throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) r;
	}
}
