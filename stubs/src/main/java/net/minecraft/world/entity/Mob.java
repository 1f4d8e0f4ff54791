// Stand-in of the host (Minecraft 1.20.1): a mob: goals, target, navigation, spawn finishing.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	/** goalSelector */
	protected final GoalSelector f_21345_ = new GoalSelector();
	/** targetSelector */
	protected final GoalSelector f_21346_ = new GoalSelector();
	/** xpReward */
	protected int f_21364_;
	private final PathNavigation navigation;
	@Nullable
	private LivingEntity target;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.navigation = new PathNavigation(this, level);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	/** createMobAttributes */
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	/** checkMobSpawnRules */
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// This stub accepts every spawn; Minecraft allows a spawner spawn outright and otherwise
		// requires the block below the position to be a valid spawn for the type.
		return true;
	}

	/** registerGoals */
	protected void m_8099_() {
	}

	/** getNavigation */
	public PathNavigation m_21573_() {
		return this.navigation;
	}

	/** getTarget */
	@Nullable
	public LivingEntity m_5448_() {
		return this.target;
	}

	/** setTarget */
	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	/** removeWhenFarAway */
	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	/** setPersistenceRequired: the stand-in never despawns mobs */
	public void m_21530_() {
	}

	/** setNoAi */
	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	/** getAmbientSound */
	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	/** finalizeSpawn */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
		// This stub only passes the group data through; Minecraft's version also adds a random
		// follow-range bonus and may make the mob left-handed.
		return spawnData;
	}

	/** doHurtTarget: melee hit with the attack-damage attribute */
	@Override
	public boolean m_7327_(Entity target) {
		// With no attack-damage attribute this stub falls back to 1.0, whereas Minecraft reads the
		// attribute and throws when it is missing; this stub also skips enchantment damage,
		// knockback and fire aspect.
		float damage = this.m_21204_().m_22171_(Attributes.f_22281_) ? (float) this.m_21133_(Attributes.f_22281_) : 1.0F;
		return target.m_6469_(this.m_269291_().m_269333_(this), damage);
	}

	/** customServerAiStep */
	protected void m_8024_() {
	}

	/** serverAiStep: target goals, goals, navigation */
	protected void m_6140_() {
		this.f_21346_.m_25373_();
		this.f_21345_.m_25373_();
		this.navigation.m_7638_();
		this.m_8024_();
	}

	@Override
	public void m_8107_() {
		if (!this.noAi && !this.m_21224_() && !this.m_9236_().m_5776_())
			this.m_6140_();
		super.m_8107_();
	}
}
