/*
 * A client-only particle that moves against the speed it is spawned with and steps through seven
 * sprite frames. The nested provider passes its SpriteSet to each particle it creates in m_6966_,
 * and the static provider method just wraps the provider's constructor. The constructor fixes
 * f_107225_ at 14, scales f_107663_ by 13 and negates the speed. m_5989_ runs the base update and
 * then, unless f_107220_ is set, selects the frame from f_107224_.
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
public class FeihuolinjieParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static FeihuolinjieParticle.FeihuolinjieParticleProvider provider(SpriteSet spriteSet) {
		return new FeihuolinjieParticle.FeihuolinjieParticleProvider(spriteSet);
	}

	public static class FeihuolinjieParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FeihuolinjieParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FeihuolinjieParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected FeihuolinjieParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);

		// Scales whatever f_107663_ holds after the super constructor by 13; for example, 0.1
		// becomes 1.3.
		this.f_107663_ *= 13.0f;
		this.f_107225_ = 14;
		this.f_107226_ = 0;
		this.f_107219_ = true;
		// Every speed component is negated, so a spawn speed of (0.5, 0.1, -0.2) is stored as
		// (-0.5, -0.1, 0.2).
		this.f_107215_ = vx * -1.0;
		this.f_107216_ = vy * -1.0;
		this.f_107217_ = vz * -1.0;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_) {
			// Seven frames, each held for two values of f_107224_. So 0 and 1 give 1, 12 and 13
			// give 7, and 14 wraps to 1 (14 / 2 = 7, 7 % 7 = 0).
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 7 + 1, 7));
		}
	}
}
