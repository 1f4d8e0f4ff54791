// Stand-in of the host (Minecraft 1.20.1): an arrow: moves by its velocity each tick (gravity unless no-gravity),
// hits the first entity box or non-air block on its path; its base damage (times its speed) lands on the entity hit.
package net.minecraft.world.entity.projectile;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	/** inGround */
	protected boolean f_36703_;
	/** inGroundTime */
	protected int f_36704_;
	/** pickup */
	public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	/** shakeTime */
	public int f_36706_;
	private int life;
	private double baseDamage = 2.0;
	private int knockback;
	private byte pierceLevel;
	private boolean critArrow;
	@Nullable
	private SoundEvent soundEvent;
	private final Set<Integer> piercedEntities = new HashSet<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
		if (shooter instanceof Player player)
			this.f_36705_ = player.m_150110_().f_35937_ ? AbstractArrow.Pickup.CREATIVE_ONLY : AbstractArrow.Pickup.ALLOWED;
	}

	/** getPickupItem */
	protected abstract ItemStack m_7941_();

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// Only damage, inGround and PierceLevel are saved; Minecraft also saves life, shake time,
		// pickup, crit and sound.
		tag.m_128347_("damage", this.baseDamage);
		tag.m_128379_("inGround", this.f_36703_);
		tag.m_128344_("PierceLevel", this.pierceLevel);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.baseDamage = tag.m_128459_("damage");
		this.f_36703_ = tag.m_128471_("inGround");
		this.pierceLevel = tag.m_128445_("PierceLevel");
	}

	/** setBaseDamage */
	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	/** getBaseDamage */
	public double m_36789_() {
		return this.baseDamage;
	}

	/** setKnockback */
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	/** setCritArrow */
	public void m_36762_(boolean crit) {
		this.critArrow = crit;
	}

	/** setPierceLevel */
	public void m_36767_(byte level) {
		this.pierceLevel = level;
	}

	/** getPierceLevel */
	public byte m_36796_() {
		return this.pierceLevel;
	}

	/** setSoundEvent */
	public void m_36740_(SoundEvent sound) {
		this.soundEvent = sound;
	}

	/** getDefaultHitGroundSoundEvent */
	protected SoundEvent m_7239_() {
		// Null until set in this stub; Minecraft returns the arrow-hit sound here.
		return this.soundEvent;
	}

	/** tick: move, test the path for an entity box or a non-air block, dispatch the first hit */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36706_ > 0)
			--this.f_36706_;
		// Any non-air block counts here; Minecraft tests the block's collision shape against the
		// arrow's position.
		if (!this.f_36703_ && !this.m_9236_().m_8055_(this.m_20183_()).m_60795_())
			this.f_36703_ = true;
		if (this.f_36703_) {
			++this.f_36704_;
			// Minecraft also lets a stuck arrow fall again once its block no longer holds it; this
			// stub never does.
			if (!this.m_9236_().m_5776_() && ++this.life >= 1200)
				this.m_146870_();
			return;
		}
		this.f_36704_ = 0;
		Vec3 motion = this.m_20184_();
		Vec3 start = this.m_20182_();
		Vec3 end = start.m_82549_(motion);
		BlockHitResult blockHit = this.clipBlocks(start, end);
		if (blockHit != null)
			end = blockHit.m_82450_();
		// One entity per tick here; Minecraft keeps searching the segment for more entities while
		// the arrow pierces.
		EntityHitResult entityHit = this.m_6351_(start, end);
		if (entityHit != null) {
			this.m_6532_(entityHit);
			if (this.m_213877_())
				return;
			motion = this.m_20184_();
		} else if (blockHit != null) {
			this.m_6532_(blockHit);
			if (this.m_213877_() || this.f_36703_)
				return;
			motion = this.m_20184_();
		}
		this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);
		this.faceMotion(motion);
		// Water is ignored here; Minecraft uses a lower inertia for arrows in water.
		motion = motion.m_82490_(0.99);
		if (!this.m_20068_())
			motion = motion.m_82520_(0.0, -0.05, 0.0);
		this.m_20256_(motion);
	}

	/** The first non-air block on the segment, with the face it was entered through. */
	@Nullable
	private BlockHitResult clipBlocks(Vec3 start, Vec3 end) {
		Vec3 delta = end.m_82546_(start);
		double length = delta.m_82553_();
		int steps = Math.max(1, (int) Math.ceil(length / 0.05));
		BlockPos previous = blockAt(start);
		for (int i = 1; i <= steps; ++i) {
			Vec3 point = start.m_82549_(delta.m_82490_((double) i / (double) steps));
			BlockPos pos = blockAt(point);
			if (pos.equals(previous))
				continue;
			if (!this.m_9236_().m_8055_(pos).m_60795_()) {
				Direction face = faceBetween(previous, pos);
				return new BlockHitResult(point, face, pos, false);
			}
			previous = pos;
		}
		return null;
	}

	private static BlockPos blockAt(Vec3 v) {
		return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
	}

	private static Direction faceBetween(BlockPos from, BlockPos to) {
		int dx = from.m_123341_() - to.m_123341_();
		int dy = from.m_123342_() - to.m_123342_();
		int dz = from.m_123343_() - to.m_123343_();
		if (dy > 0)
			return Direction.UP;
		if (dy < 0)
			return Direction.DOWN;
		if (dx > 0)
			return Direction.EAST;
		if (dx < 0)
			return Direction.WEST;
		if (dz > 0)
			return Direction.SOUTH;
		return Direction.NORTH;
	}

	/** findHitEntity: the nearest entity whose (slightly grown) box the segment enters */
	@Nullable
	protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
		AABB sweep = this.m_20191_().m_82369_(end.m_82546_(start)).m_82400_(1.0);
		Entity best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : this.m_9236_().m_45933_(this, sweep)) {
			if (!this.m_5603_(e) || this.piercedEntities.contains(e.m_19879_()))
				continue;
			AABB box = e.m_20191_().m_82400_(0.3);
			Vec3 at = box.m_82390_(start) ? start : box.m_82371_(start, end).orElse(null);
			if (at != null) {
				double d = start.m_82557_(at);
				if (d < bestDist) {
					bestDist = d;
					best = e;
				}
			}
		}
		return best == null ? null : new EntityHitResult(best);
	}

	/** onHitEntity: damage = ceil(speed x base damage), knockback, then gone (or pierce on) */
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity target = result.m_82443_();
		double speed = this.m_20184_().m_82553_();
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * this.baseDamage, 2.147483647E9)));
		if (this.critArrow)
			damage = (int) Math.min((long) this.m_217043_().m_188503_(damage / 2 + 2) + (long) damage, 2147483647L);
		if (this.pierceLevel > 0) {
			if (this.piercedEntities.size() >= this.pierceLevel + 1) {
				this.m_146870_();
				return;
			}
			this.piercedEntities.add(target.m_19879_());
		}
		Entity owner = this.m_19749_();
		DamageSource source = this.m_269291_().m_269418_(this, owner == null ? this : owner);
		int fire = target.m_20094_();
		if (this.m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(source, (float) damage)) {
			if (target instanceof LivingEntity living) {
				if (this.knockback > 0) {
					// Minecraft also scales this push by the target's knockback resistance; this
					// stub does not.
					Vec3 push = this.m_20184_().m_82542_(1.0, 0.0, 1.0).m_82541_().m_82490_((double) this.knockback * 0.6);
					if (push.m_82556_() > 0.0)
						living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				this.m_7761_(living);
			}
			// Minecraft also plays the arrow's sound and counts a stuck arrow on the target here;
			// this stub does neither.
			if (this.pierceLevel <= 0)
				this.m_146870_();
		} else {
			target.m_7311_(fire);
			this.m_20256_(this.m_20184_().m_82490_(-0.1));
			this.m_146922_(this.m_146908_() + 180.0F);
			if (!this.m_9236_().m_5776_() && this.m_20184_().m_82556_() < 1.0E-7) {
				if (this.f_36705_ == AbstractArrow.Pickup.ALLOWED)
					this.m_20000_(this.m_7941_(), 0.1F);
				this.m_146870_();
			}
		}
	}

	/** onHitBlock: stick in the block at the hit point */
	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		Vec3 to = result.m_82450_().m_82546_(this.m_20182_());
		this.m_20256_(to);
		Vec3 back = to.m_82541_().m_82490_(0.05);
		this.m_6034_(result.m_82450_().f_82479_ - back.f_82479_, result.m_82450_().f_82480_ - back.f_82480_, result.m_82450_().f_82481_ - back.f_82481_);
		SoundEvent sound = this.m_7239_();
		if (sound != null)
			this.m_5496_(sound, 1.0F, 1.2F / (this.m_217043_().m_188501_() * 0.2F + 0.9F));
		this.f_36703_ = true;
		this.f_36706_ = 7;
		this.m_36762_(false);
		this.m_36767_((byte) 0);
		this.piercedEntities.clear();
	}

	/** doPostHurtEffects */
	protected void m_7761_(LivingEntity target) {
	}

	@Override
	public boolean m_6087_() {
		return false;
	}

	public enum Pickup {
		DISALLOWED,
		ALLOWED,
		CREATIVE_ONLY
	}
}
