// Stand-in of the host (Minecraft 1.20.1): a particle type without extra data (type and options in one).
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
		super(overrideLimiter);
	}

	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}

	@Override
	public String m_5942_() {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(this);
		return String.valueOf(id);
	}
}
