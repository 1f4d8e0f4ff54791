// Stand-in of the host (Minecraft 1.20.1): a client particle; moves by its velocity under gravity, stops on
// non-air blocks when it has physics, and is removed when its age reaches its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	/** level */
	protected final ClientLevel f_107208_;
	/** xo, yo, zo */
	protected double f_107209_;
	protected double f_107210_;
	protected double f_107211_;
	/** x, y, z */
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	/** xd, yd, zd */
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	/** onGround */
	protected boolean f_107218_;
	/** hasPhysics */
	protected boolean f_107219_ = true;
	/** removed */
	protected boolean f_107220_;
	/** bbWidth, bbHeight */
	protected float f_107221_ = 0.6F;
	protected float f_107222_ = 1.8F;
	/** random */
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	/** age */
	protected int f_107224_;
	/** lifetime */
	protected int f_107225_;
	/** gravity */
	protected float f_107226_;
	/** roll, oRoll */
	protected float f_107231_;
	protected float f_107204_;
	/** friction */
	protected float f_172258_ = 0.98F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.m_107250_(0.2F, 0.2F);
		this.m_107264_(x, y, z);
		this.f_107209_ = x;
		this.f_107210_ = y;
		this.f_107211_ = z;
		this.f_107225_ = (int) (4.0F / (this.f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd + (Math.random() * 2.0 - 1.0) * 0.4F;
		this.f_107216_ = yd + (Math.random() * 2.0 - 1.0) * 0.4F;
		this.f_107217_ = zd + (Math.random() * 2.0 - 1.0) * 0.4F;
		double speed = (Math.random() + Math.random() + 1.0) * 0.15F;
		double length = Math.sqrt(f_107215_ * f_107215_ + f_107216_ * f_107216_ + f_107217_ * f_107217_);
		this.f_107215_ = f_107215_ / length * speed * 0.4F;
		this.f_107216_ = f_107216_ / length * speed * 0.4F + 0.1F;
		this.f_107217_ = f_107217_ / length * speed * 0.4F;
	}

	/** tick */
	public void m_5989_() {
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
			return;
		}
		this.f_107216_ -= 0.04 * this.f_107226_;
		this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
		this.f_107215_ *= this.f_172258_;
		this.f_107216_ *= this.f_172258_;
		this.f_107217_ *= this.f_172258_;
		if (this.f_107218_) {
			this.f_107215_ *= 0.7F;
			this.f_107217_ *= 0.7F;
		}
	}

	/** move: with physics, each axis stops at a non-air block */
	public void m_6257_(double dx, double dy, double dz) {
		if (!this.f_107219_) {
			this.m_107264_(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz);
			return;
		}
		// Unlike the game, which sweeps the particle's box against block collision shapes, this
		// tests only the block cell of the moved point, one axis at a time (y, x, then z), and any
		// non-air block stops that axis, even one without a collision shape.
		double nx = f_107212_, ny = f_107213_, nz = f_107214_;
		if (dy != 0 && solid(nx, ny + dy, nz)) {
			this.f_107218_ = dy < 0;
			this.f_107216_ = 0;
		} else {
			ny += dy;
			this.f_107218_ = false;
		}
		if (dx != 0 && solid(nx + dx, ny, nz))
			this.f_107215_ = 0;
		else
			nx += dx;
		if (dz != 0 && solid(nx, ny, nz + dz))
			this.f_107217_ = 0;
		else
			nz += dz;
		this.m_107264_(nx, ny, nz);
	}

	private boolean solid(double x, double y, double z) {
		return !this.f_107208_.m_8055_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z))).m_60795_();
	}

	/** remove */
	public void m_107274_() {
		this.f_107220_ = true;
	}

	/** isAlive */
	public boolean m_107276_() {
		return !this.f_107220_;
	}

	/** setSize */
	protected void m_107250_(float width, float height) {
		this.f_107221_ = width;
		this.f_107222_ = height;
	}

	/** setPos */
	public void m_107264_(double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	/** getLifetime */
	public int m_107273_() {
		return this.f_107225_;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();
}
