// Stand-in of the host (Minecraft 1.20.1): the data of one particle to spawn.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();

	String m_5942_();
}
