// Stand-in of the host (Minecraft 1.20.1): the vanilla particle types the mod uses, registered under their vanilla ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = register("flame", false);
	public static final SimpleParticleType f_123755_ = register("large_smoke", false);
	public static final SimpleParticleType f_123762_ = register("smoke", false);
	public static final SimpleParticleType f_123769_ = register("splash", false);
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke", true);
	public static final SimpleParticleType f_123783_ = register("ash", false);
	public static final SimpleParticleType f_123790_ = register("white_ash", false);
	public static final SimpleParticleType f_123795_ = register("bubble", false);
	public static final SimpleParticleType f_123796_ = register("cloud", false);
	public static final SimpleParticleType f_123800_ = register("dripping_lava", false);
	public static final SimpleParticleType f_123801_ = register("falling_lava", false);
	public static final SimpleParticleType f_123803_ = register("dripping_water", false);
	public static final SimpleParticleType f_123804_ = register("falling_water", false);
	public static final SimpleParticleType f_123810_ = register("end_rod", false);
	public static final SimpleParticleType f_175823_ = register("falling_dripstone_lava", false);

	/**
	 * Registers under the minecraft namespace when this class first initializes, not at game
	 * bootstrap as the game does.
	 */
	private static SimpleParticleType register(String id, boolean overrideLimiter) {
		SimpleParticleType type = new SimpleParticleType(overrideLimiter);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", id), type);
		return type;
	}
}
