// Stand-in of the host (Minecraft 1.20.1 + Forge): an entity: id, position, rotation, velocity, box, persistent data, capabilities, tick, removal.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	private Level level;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private boolean onGround;
	private boolean noGravity;
	private boolean silent;
	private boolean invulnerable;
	private int remainingFireTicks;
	private int airSupply = 300;
	@Nullable
	private Entity vehicle;
	@Nullable
	private Entity.RemovalReason removalReason;
	private UUID uuid = UUID.randomUUID();
	private CompoundTag persistentData;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	protected final SynchedEntityData f_19804_;
	/** tickCount */
	public int f_19797_;
	/** xo, yo, zo: position at the start of the tick */
	public double f_19854_;
	public double f_19855_;
	public double f_19856_;
	/** yRotO, xRotO */
	public float f_19859_;
	public float f_19860_;
	/** invulnerableTime */
	public int f_19802_;
	/** fallDistance */
	public float f_19789_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0.0, 0.0, 0.0);
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities.putAll(event.getCapabilities());
	}

	/** defineSynchedData */
	protected abstract void m_8097_();

	/** readAdditionalSaveData */
	protected abstract void m_7378_(CompoundTag tag);

	/** addAdditionalSaveData */
	protected abstract void m_7380_(CompoundTag tag);

	/** getAddEntityPacket: the stand-in sends no packets for entities */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	/** getEntityData */
	public SynchedEntityData m_20088_() {
		return this.f_19804_;
	}

	/** level */
	public Level m_9236_() {
		return this.level;
	}

	/** getId */
	public int m_19879_() {
		return this.id;
	}

	/** setId */
	public void m_20234_(int id) {
		this.id = id;
	}

	/** getUUID */
	public UUID m_20148_() {
		return this.uuid;
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return this.type;
	}

	/** getName */
	public Component m_7755_() {
		return this.type.m_20676_();
	}

	/** getDisplayName */
	public Component m_5446_() {
		return this.m_7755_();
	}

	/** Forge: persistent data kept with the entity */
	public CompoundTag getPersistentData() {
		if (this.persistentData == null)
			this.persistentData = new CompoundTag();
		return this.persistentData;
	}

	/** Forge: the first attached provider that has the capability */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : this.capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** Forge: same without a side */
	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return this.getCapability(cap, null);
	}

	/** Forge: the serializable attached capabilities, keyed by their ids */
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : this.capabilities.entrySet())
			if (entry.getValue() instanceof INBTSerializable<?> serializable)
				tag.m_128365_(entry.getKey().toString(), (Tag) serializable.serializeNBT());
		return tag;
	}

	/** Forge: read back what serializeCaps wrote */
	@SuppressWarnings("unchecked")
	public void deserializeCaps(CompoundTag tag) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> entry : this.capabilities.entrySet()) {
			String key = entry.getKey().toString();
			if (entry.getValue() instanceof INBTSerializable<?> serializable && tag.m_128441_(key))
				((INBTSerializable<Tag>) serializable).deserializeNBT(tag.m_128423_(key));
		}
	}

	/** Stand-in: the attached capability providers by id (player clone, printouts). */
	public Map<ResourceLocation, ICapabilityProvider> capabilityProviders() {
		return this.capabilities;
	}

	// ---- position, rotation, motion ----

	/** getX */
	public final double m_20185_() {
		return this.x;
	}

	/** getY */
	public final double m_20186_() {
		return this.y;
	}

	/** getZ */
	public final double m_20189_() {
		return this.z;
	}

	/** position */
	public final Vec3 m_20182_() {
		return new Vec3(this.x, this.y, this.z);
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
	}

	/** setPos: moves the box too */
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float w = this.m_20205_() / 2.0F;
		float h = this.m_20206_();
		this.bb = new AABB(x - w, y, z - w, x + w, y + h, z + w);
	}

	/** moveTo with rotation */
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.m_6034_(x, y, z);
		this.f_19854_ = x;
		this.f_19855_ = y;
		this.f_19856_ = z;
		this.m_146922_(yRot);
		this.m_146926_(xRot);
		this.f_19859_ = yRot;
		this.f_19860_ = xRot;
	}

	/** moveTo */
	public void m_6027_(double x, double y, double z) {
		this.m_7678_(x, y, z, this.yRot, this.xRot);
	}

	/** moveTo(Vec3) */
	public void m_20219_(Vec3 pos) {
		this.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		this.m_7678_(x, y, z, this.yRot, this.xRot);
	}

	/** getYRot */
	public float m_146908_() {
		return this.yRot;
	}

	/** setYRot */
	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	/** getXRot */
	public float m_146909_() {
		return this.xRot;
	}

	/** setXRot */
	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = Math.max(-90.0F, Math.min(90.0F, xRot));
	}

	/** getYHeadRot */
	public float m_6080_() {
		return 0.0F;
	}

	/** setYHeadRot */
	public void m_5616_(float yHeadRot) {
	}

	/** getLookAngle */
	public Vec3 m_20154_() {
		return this.m_20252_(1.0F);
	}

	/** getViewVector */
	public Vec3 m_20252_(float partialTick) {
		// Unlike the game, partialTick is ignored here: the vector always uses the current
		// rotation and is never blended with the rotation at the start of the tick.
		return m_20171_(this.xRot, this.yRot);
	}

	/** calculateViewVector */
	protected final Vec3 m_20171_(float xRot, float yRot) {
		float pitch = xRot * ((float) Math.PI / 180F);
		float yaw = -yRot * ((float) Math.PI / 180F);
		float cy = (float) Math.cos(yaw);
		float sy = (float) Math.sin(yaw);
		float cp = (float) Math.cos(pitch);
		float sp = (float) Math.sin(pitch);
		return new Vec3((double) (sy * cp), (double) (-sp), (double) (cy * cp));
	}

	/** getDirection: horizontal facing from the yaw */
	public Direction m_6350_() {
		int q = (int) Math.floor(this.yRot / 90.0 + 0.5) & 3;
		return switch (q) {
			case 0 -> Direction.SOUTH;
			case 1 -> Direction.WEST;
			case 2 -> Direction.NORTH;
			default -> Direction.EAST;
		};
	}

	/** getEyeHeight */
	public final float m_20192_() {
		// Eye height here is always 0.85 of the box height. In the game an entity class can give
		// its own eye height for each pose, and this final method leaves no room for that.
		return this.m_20206_() * 0.85F;
	}

	/** getEyeY */
	public final double m_20188_() {
		return this.y + (double) this.m_20192_();
	}

	/** getEyePosition */
	public final Vec3 m_146892_() {
		return new Vec3(this.x, this.m_20188_(), this.z);
	}

	/** getEyePosition(partialTick) */
	public Vec3 m_20299_(float partialTick) {
		// partialTick is ignored here. The game blends between the old and the current position
		// for fractional ticks.
		return this.m_146892_();
	}

	/** getBbWidth */
	public float m_20205_() {
		return this.type.m_20678_();
	}

	/** getBbHeight */
	public float m_20206_() {
		return this.type.m_20679_();
	}

	/** getBoundingBox */
	public final AABB m_20191_() {
		return this.bb;
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return this.deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	/** setDeltaMovement */
	public void m_20334_(double x, double y, double z) {
		this.m_20256_(new Vec3(x, y, z));
	}

	/** push: add to the velocity */
	public void m_5997_(double x, double y, double z) {
		this.m_20256_(this.deltaMovement.m_82520_(x, y, z));
	}

	/** onGround */
	public boolean m_20096_() {
		return this.onGround;
	}

	/** distanceToSqr(entity) */
	public double m_20280_(Entity other) {
		return this.m_20275_(other.x, other.y, other.z);
	}

	/** distanceToSqr(x, y, z) */
	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** isNoGravity */
	public boolean m_20068_() {
		return this.noGravity;
	}

	/** setNoGravity */
	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** setMaxUpStep: the flat world has no steps to climb */
	public void m_274367_(float step) {
	}

	/**
	 * move: the stand-in's plain physics. The entity moves by the given offset; a non-air block at the
	 * feet stops a fall (it lands on top of the block) and a non-air block ahead stops horizontal movement.
	 */
	public void m_6478_(MoverType type, Vec3 offset) {
		double nx = this.x + offset.f_82479_;
		double nz = this.z + offset.f_82481_;
		// The game sweeps the whole bounding box against block and entity collision shapes. This
		// only samples single points at the new spot, so a block the box merely clips, or another
		// entity, never stops the move.
		if (this.solidAt(nx, this.y + 0.01, nz) || this.solidAt(nx, this.y + Math.min(1.0, this.m_20206_() * 0.9), nz)) {
			nx = this.x;
			nz = this.z;
			this.deltaMovement = new Vec3(0.0, this.deltaMovement.f_82480_, 0.0);
		}
		double ny = this.y + offset.f_82480_;
		boolean landed = false;
		if (offset.f_82480_ <= 0.0 && this.solidAt(nx, ny, nz)) {
			ny = Math.floor(ny) + 1.0;
			landed = true;
			this.deltaMovement = new Vec3(this.deltaMovement.f_82479_, 0.0, this.deltaMovement.f_82481_);
		} else if (offset.f_82480_ > 0.0 && this.solidAt(nx, ny + this.m_20206_(), nz)) {
			ny = this.y;
			this.deltaMovement = new Vec3(this.deltaMovement.f_82479_, 0.0, this.deltaMovement.f_82481_);
		}
		this.onGround = landed;
		if (landed) {
			this.f_19789_ = 0.0F;
		} else if (offset.f_82480_ < 0.0) {
			this.f_19789_ -= (float) offset.f_82480_;
		}
		this.m_6034_(nx, ny, nz);
	}

	private boolean solidAt(double x, double y, double z) {
		BlockState state = this.level.m_8055_(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
		// Any non-air state counts as solid here. The game uses collision shapes, so in this stub
		// water, grass or flowers also stop movement.
		return !state.m_60795_();
	}

	// ---- flags ----

	/** setSilent */
	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	/** setInvulnerable */
	public void m_20331_(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/** fireImmune */
	public boolean m_5825_() {
		return this.type.m_20672_();
	}

	/** ignoreExplosion */
	public boolean m_6128_() {
		return false;
	}

	/** isPushable */
	public boolean m_6094_() {
		return false;
	}

	/** isPickable */
	public boolean m_6087_() {
		return false;
	}

	/** isSpectator */
	public boolean m_5833_() {
		return false;
	}

	/** doPush */
	protected void m_7324_(Entity other) {
	}

	/** canChangeDimensions */
	public boolean m_6072_() {
		return true;
	}

	// ---- fire and air ----

	/** isOnFire */
	public boolean m_6060_() {
		return !this.m_5825_() && this.remainingFireTicks > 0;
	}

	/** setSecondsOnFire */
	public void m_20254_(int seconds) {
		int ticks = seconds * 20;
		// The game first shortens the burn time of a living entity by its fire protection. That
		// reduction is absent here.
		if (this.remainingFireTicks < ticks)
			this.remainingFireTicks = ticks;
	}

	/** setRemainingFireTicks */
	public void m_7311_(int ticks) {
		this.remainingFireTicks = ticks;
	}

	/** getRemainingFireTicks */
	public int m_20094_() {
		return this.remainingFireTicks;
	}

	/** clearFire */
	public void m_20095_() {
		this.remainingFireTicks = 0;
	}

	/** getAirSupply */
	public int m_20146_() {
		return this.airSupply;
	}

	/** setAirSupply */
	public void m_20301_(int air) {
		this.airSupply = air;
	}

	/** getMaxAirSupply */
	public int m_6062_() {
		return 300;
	}

	// ---- riding ----

	/** isPassenger */
	public boolean m_20159_() {
		return this.vehicle != null;
	}

	/** getVehicle */
	@Nullable
	public Entity m_20202_() {
		return this.vehicle;
	}

	/** startRiding */
	public boolean m_20329_(Entity vehicle) {
		// Unlike the game, this only records the vehicle. The vehicle gains no passenger entry,
		// and none of the game's riding checks or Forge's mount event run.
		if (vehicle == this || this.vehicle != null)
			return false;
		this.vehicle = vehicle;
		return true;
	}

	/** getMyRidingOffset */
	public double m_6049_() {
		return 0.0;
	}

	// ---- world access ----

	/** getServer */
	@Nullable
	public MinecraftServer m_20194_() {
		return this.level.m_7654_();
	}

	/** damageSources */
	public DamageSources m_269291_() {
		return this.level.m_269111_();
	}

	/** getRandom */
	public RandomSource m_217043_() {
		return this.level.m_213780_();
	}

	/** getSoundSource */
	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	/** playSound (heard by everyone near, unless silent) */
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!this.silent)
			this.level.m_6263_(null, this.x, this.y, this.z, sound, this.m_5720_(), volume, pitch);
	}

	/** playStepSound */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	/** spawnAtLocation */
	@Nullable
	public ItemEntity m_19983_(ItemStack stack) {
		return this.m_20000_(stack, 0.0F);
	}

	/** spawnAtLocation with a y offset */
	@Nullable
	public ItemEntity m_20000_(ItemStack stack, float yOffset) {
		if (stack.m_41619_() || this.level.m_5776_())
			return null;
		ItemEntity item = new ItemEntity(this.level, this.x, this.y + (double) yOffset, this.z, stack);
		item.m_32010_(10);
		this.level.m_7967_(item);
		return item;
	}

	/** sendSystemMessage */
	public void m_213846_(Component message) {
	}

	/** startSeenByPlayer */
	public void m_6457_(ServerPlayer player) {
	}

	/** stopSeenByPlayer */
	public void m_6452_(ServerPlayer player) {
	}

	/** awardKillScore */
	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	/** causeFallDamage */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	// ---- damage, tick, removal ----

	/** isInvulnerableTo */
	public boolean m_6673_(DamageSource source) {
		// In the game, invulnerability gives way to damage types tagged bypasses_invulnerability
		// and to creative players. Here the invulnerable flag blocks every source, including the
		// generic kill used by LivingEntity's kill.
		return this.m_213877_() || this.invulnerable;
	}

	/** hurt: plain entities take no damage */
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	/** tick */
	public void m_8119_() {
		this.m_6075_();
	}

	/** baseTick: count ticks, remember the old position, burn */
	public void m_6075_() {
		// Unlike the game's baseTick, there is no water or lava handling, no portal or below-world
		// check and no freezing. Only the old position and rotation, the invulnerability
		// countdown, fire and the tick count are updated.
		this.f_19854_ = this.x;
		this.f_19855_ = this.y;
		this.f_19856_ = this.z;
		this.f_19859_ = this.yRot;
		this.f_19860_ = this.xRot;
		if (this.f_19802_ > 0)
			--this.f_19802_;
		if (!this.level.m_5776_() && this.remainingFireTicks > 0) {
			if (this.m_5825_()) {
				this.remainingFireTicks = Math.max(0, this.remainingFireTicks - 4);
			} else {
				if (this.remainingFireTicks % 20 == 0)
					this.m_6469_(this.m_269291_().m_269387_(), 1.0F);
				--this.remainingFireTicks;
			}
		}
		++this.f_19797_;
	}

	/** kill */
	public void m_6074_() {
		this.m_142687_(Entity.RemovalReason.KILLED);
	}

	/** discard */
	public final void m_146870_() {
		this.m_142687_(Entity.RemovalReason.DISCARDED);
	}

	/** remove: marks the entity removed; the level drops it */
	public void m_142687_(Entity.RemovalReason reason) {
		if (this.removalReason != null)
			return;
		this.removalReason = reason;
		// This printed line is output of this stub; the game prints nothing on removal.
		if (!this.level.m_5776_())
			standin.Log.print("remove", this.describe() + " " + reason.name().toLowerCase());
	}

	/** isRemoved */
	public boolean m_213877_() {
		return this.removalReason != null;
	}

	/** isAlive */
	public boolean m_6084_() {
		return !this.m_213877_();
	}

	/** Stand-in: "<type id> #<id> at x y z", for printed lines. */
	public String describe() {
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this.type);
		return (key == null ? this.type.toString() : key.toString()) + " #" + this.id + String.format(" at %.2f %.2f %.2f", this.x, this.y, this.z);
	}

	@Override
	public String toString() {
		return this.describe();
	}

	public enum RemovalReason {
		KILLED,
		DISCARDED,
		UNLOADED_TO_CHUNK,
		UNLOADED_WITH_PLAYER,
		CHANGED_DIMENSION
	}
}
