// Stand-in of the host (Minecraft 1.20.1): an active effect: kind, ticks left (-1 = infinite), amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	/** update: take the stronger or longer of the two; true when something changed */
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		// The game keeps a hidden effect: a stronger, shorter one saves the current to resume
		// after it, and a weaker, longer one is saved to follow; this stub drops both.
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (other.amplifier == this.amplifier && this.isShorterThan(other)) {
			this.duration = other.duration;
			changed = true;
		}
		if (other.ambient != this.ambient) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.visible != this.visible) {
			this.visible = other.visible;
			changed = true;
		}
		if (other.showIcon != this.showIcon) {
			this.showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private boolean isShorterThan(MobEffectInstance other) {
		return !this.m_267633_() && (this.duration < other.duration || other.m_267633_());
	}

	/** getEffect */
	public MobEffect m_19544_() {
		return this.effect;
	}

	/** getDuration */
	public int m_19557_() {
		return this.duration;
	}

	/** getAmplifier */
	public int m_19564_() {
		return this.amplifier;
	}

	/** isInfiniteDuration */
	public boolean m_267633_() {
		return this.duration == -1;
	}

	/** tick: run the effect's tick when it asks for it, count down; false when it has run out */
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		// onUpdate is never called in this stub; the game runs it when a hidden effect takes over
		// as the active one expires.
		if (this.m_267633_() || this.duration > 0) {
			int time = this.m_267633_() ? entity.f_19797_ : this.duration;
			if (this.effect.m_6584_(time, this.amplifier))
				this.m_19550_(entity);
			if (!this.m_267633_())
				--this.duration;
		}
		return this.m_267633_() || this.duration > 0;
	}

	/** applyEffect */
	public void m_19550_(LivingEntity entity) {
		if (this.m_267633_() || this.duration > 0)
			this.effect.m_6742_(entity, this.amplifier);
	}

	@Override
	public String toString() {
		return this.effect + " x " + (this.amplifier + 1) + ", Duration: " + (this.m_267633_() ? "infinite" : String.valueOf(this.duration));
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		return Integer.compare(this.duration, other.duration);
	}
}
