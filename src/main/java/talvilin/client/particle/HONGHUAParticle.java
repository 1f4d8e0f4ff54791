/*
 * A client-only particle that keeps one sprite and spins faster on each update. The nested
 * provider hands every particle it builds the SpriteSet it was created with. The constructor sets
 * size, speed, f_107226_ and the spin state, and picks the sprite once through m_108335_. Each
 * m_5989_ call runs the base update, copies f_107231_ into f_107204_, advances f_107231_ by
 * angularVelocity, and then raises angularVelocity by angularAcceleration.
 */
package talvilin.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class HONGHUAParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	/**
	 * This is the amount added to f_107231_ per m_5989_ call. It starts at 3.14 and grows by
	 * angularAcceleration after each use.
	 */
	private float angularVelocity;
	private float angularAcceleration;

	public static HONGHUAParticle.HONGHUAParticleProvider provider(SpriteSet spriteSet) {
		return new HONGHUAParticle.HONGHUAParticleProvider(spriteSet);
	}

	public static class HONGHUAParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public HONGHUAParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HONGHUAParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected HONGHUAParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);

		// 20 + (n - 20) is just n, so the value is what m_188503_(40) returns, floored at 1 by
		// Math.max; a return of 0 gives 1.
		this.f_107225_ = Math.max(1, (int) (20 + (this.f_107223_.m_188503_(40) - 20)));
		this.f_107226_ = 0.2f;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		this.angularVelocity = 3.14f;
		this.angularAcceleration = 1;
		// The sprite is chosen only here, because m_5989_ in this class calls no sprite method.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Copying before the increment keeps f_107204_ one step behind f_107231_. Starting from 0,
		// successive calls give 3.14, then 7.28 (adding 4.14), then 12.42 (adding 5.14).
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += angularVelocity;
		this.angularVelocity += angularAcceleration;
	}
}
