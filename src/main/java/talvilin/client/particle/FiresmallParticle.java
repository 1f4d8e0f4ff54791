/*
 * Client-only animated particle with a factory, identical to FireParticle except that f_107663_ is
 * multiplied by 6.5 instead of 13. The provider passes its single SpriteSet to each particle. The
 * constructor fixes f_107225_ at 14 and reverses the spawn speeds. Each m_5989_ call runs the
 * parent's version and then picks one of seven sprites.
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
public class FiresmallParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static FiresmallParticle.FiresmallParticleProvider provider(SpriteSet spriteSet) {
		return new FiresmallParticle.FiresmallParticleProvider(spriteSet);
	}

	public static class FiresmallParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FiresmallParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FiresmallParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected FiresmallParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);

		// 6.5 is half of FireParticle's 13, so whatever value f_107663_ already holds, s, ends at
		// 6.5s rather than 13s.
		this.f_107663_ *= 6.5f;
		this.f_107225_ = 14;
		this.f_107226_ = 0;
		this.f_107219_ = true;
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
		// The parent's m_5989_ runs first, so the f_107220_ check below sees the state that call
		// leaves.
		super.m_5989_();
		if (!this.f_107220_) {
			this.m_108337_(spriteSet.m_5819_(f_107224_ / 2 % 7 + 1, 7));
		}
	}
}
