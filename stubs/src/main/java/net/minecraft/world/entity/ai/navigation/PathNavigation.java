// Stand-in of the host (Minecraft 1.20.1): moves a mob straight towards a goal position (no path search in the flat world).
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	@Nullable
	private Vec3 goal;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	/** moveTo(x, y, z, speed) */
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.goal = new Vec3(x, y, z);
		this.speedModifier = speed;
		return true;
	}

	/** moveTo(entity, speed) */
	public boolean m_5624_(Entity entity, double speed) {
		return this.m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	/** stop */
	public void m_26573_() {
		this.goal = null;
	}

	/** tick: a horizontal step towards the goal at the mob's movement speed */
	public void m_7638_() {
		if (this.goal == null)
			return;
		double dx = this.goal.f_82479_ - this.f_26494_.m_20185_();
		double dz = this.goal.f_82481_ - this.f_26494_.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 0.5) {
			this.goal = null;
			return;
		}
		double speed = this.f_26494_.m_21133_(Attributes.f_22279_) * this.speedModifier;
		double step = Math.min(dist, speed);
		Vec3 motion = this.f_26494_.m_20184_();
		this.f_26494_.m_20334_(dx / dist * step, motion.f_82480_, dz / dist * step);
		this.f_26494_.m_146922_((float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F);
	}
}
