// Stand-in of the host (Minecraft 1.20.1): a lightning strike: flashes for a few ticks; unless visual only, burns and hurts what is near.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private int life;
	private int flashes;
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
		this.life = 2;
		this.flashes = level.m_213780_().m_188503_(3) + 1;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	/** setVisualOnly */
	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.life == 2 && !this.m_9236_().m_5776_())
			standin.Log.print("lightning", String.format("at %.2f %.2f %.2f%s", this.m_20185_(), this.m_20186_(), this.m_20189_(), this.visualOnly ? " (visual only)" : ""));
		--this.life;
		if (this.life < 0) {
			if (this.flashes == 0) {
				this.m_146870_();
			} else if (this.life < -this.m_9236_().m_213780_().m_188503_(10)) {
				--this.flashes;
				this.life = 1;
			}
		}
		if (this.life >= 0 && !this.visualOnly && !this.m_9236_().m_5776_()) {
			// The game runs each entity's own thunderHit after a Forge struck-by-lightning event.
			// Here the base effects are applied inline to every entity.
			for (Entity e : this.m_9236_().m_45933_(this, this.m_20191_().m_82377_(3.0, 6.0, 3.0))) {
				e.m_7311_(e.m_20094_() + 1);
				if (e.m_20094_() == 0)
					e.m_20254_(8);
				e.m_6469_(this.m_269291_().m_269548_(), 5.0F);
			}
		}
	}
}
