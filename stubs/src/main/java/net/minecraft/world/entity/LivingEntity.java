// Stand-in of the host (Minecraft 1.20.1 + Forge death event): a living entity: attributes, health, damage and death, effects, equipment, item use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new java.util.EnumMap<>(EquipmentSlot.class);
	private final ItemStack[] handItems = {ItemStack.f_41583_, ItemStack.f_41583_};
	private final ItemStack[] armorItems = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
	private float health;
	private float lastHurt;
	private int arrowCount;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	/** yBodyRot */
	public float f_20883_;
	/** yHeadRot */
	public float f_20885_;
	/** deathTime */
	public int f_20919_;
	/** hurtTime */
	public int f_20916_;
	/** dead */
	protected boolean f_20890_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
		this.health = this.m_21233_();
	}

	/** createLivingAttributes */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_);
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Only health is saved and read back here. The game also stores active effects,
		// attributes, absorption, and the hurt and death timers.
		if (tag.m_128441_("Health"))
			this.m_21153_(tag.m_128457_("Health"));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", this.health);
	}

	// ---- attributes and health ----

	/** getAttributes */
	public AttributeMap m_21204_() {
		return this.attributes;
	}

	/** getAttribute */
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return this.attributes.m_22146_(attribute);
	}

	/** getAttributeValue */
	public double m_21133_(Attribute attribute) {
		return this.attributes.m_22181_(attribute);
	}

	/** getHealth */
	public float m_21223_() {
		return this.health;
	}

	/** setHealth */
	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
	}

	/** getMaxHealth */
	public final float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	/** heal */
	public void m_5634_(float amount) {
		if (this.m_21223_() > 0.0F)
			this.m_21153_(this.m_21223_() + amount);
	}

	/** isDeadOrDying */
	public boolean m_21224_() {
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !this.m_213877_() && this.m_21223_() > 0.0F;
	}

	/** getMobType */
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/** getArmorValue */
	public int m_21230_() {
		return (int) Math.floor(this.m_21133_(Attributes.f_22284_));
	}

	/** getArrowCount */
	public final int m_21234_() {
		return this.arrowCount;
	}

	/** setArrowCount */
	public final void m_21317_(int count) {
		this.arrowCount = count;
	}

	// ---- damage and death ----

	/**
	 * hurt: on the server; for 10 ticks after a hit only a larger amount gets through (the difference);
	 * health goes down, "damage" is printed, and at 0 the entity dies.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the game, no Forge attack or hurt events fire, and there is no shield blocking,
		// knockback, hurt sound or client notification.
		if (this.m_6673_(source) || this.m_9236_().m_5776_() || this.m_21224_())
			return false;
		float dealt;
		if ((float) this.f_19802_ > 10.0F) {
			if (amount <= this.lastHurt)
				return false;
			dealt = amount - this.lastHurt;
			this.lastHurt = amount;
		} else {
			this.lastHurt = amount;
			this.f_19802_ = 20;
			dealt = amount;
			this.f_20916_ = 10;
		}
		this.m_6475_(source, dealt);
		if (this.m_21224_())
			this.m_6667_(source);
		return true;
	}

	/** actuallyHurt: armour absorbs what it can, then health goes down */
	protected void m_6475_(DamageSource source, float amount) {
		// Only armour reduces damage here. The game also applies enchantment and resistance
		// reduction, absorption hearts and a Forge damage event, and it wears armour down.
		amount = this.m_21161_(source, amount);
		if (amount <= 0.0F)
			return;
		this.m_21153_(this.m_21223_() - amount);
		standin.Log.print("damage", String.format("%s took %.1f (%s), health %.1f/%.1f", this.describe(), amount, source.m_19385_(), this.m_21223_(), this.m_21233_()));
	}

	/** Vanilla damage types in #minecraft:bypasses_armor, by message id. */
	private static final java.util.Set<String> BYPASSES_ARMOR = java.util.Set.of("onFire", "inWall", "cramming", "drown", "flyIntoWall", "generic", "wither", "dragonBreath", "starve", "fall",
			"freeze", "stalagmite", "magic", "indirectMagic", "outOfWorld", "genericKill", "sonic_boom", "outsideBorder");

	/** getDamageAfterArmorAbsorb (vanilla CombatRules) */
	protected float m_21161_(DamageSource source, float amount) {
		// This is decided by message id, not by the bypasses_armor damage type tag that the game
		// checks. A damage type whose id is not listed is still reduced by armour even when it
		// carries that tag.
		if (BYPASSES_ARMOR.contains(source.m_19385_()))
			return amount;
		float armor = (float) this.m_21230_();
		float toughness = (float) this.m_21133_(Attributes.f_22285_);
		float f = 2.0F + toughness / 4.0F;
		float absorbed = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
		return amount * (1.0F - absorbed / 25.0F);
	}

	/** detectEquipmentUpdates: worn and held items put their attribute modifiers on the entity */
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack last = this.lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			ItemStack now = this.m_6844_(slot);
			if (!ItemStack.m_41728_(now, last)) {
				if (!last.m_41619_())
					this.attributes.m_22161_(last.m_41638_(slot));
				if (!now.m_41619_())
					this.attributes.m_22178_(now.m_41638_(slot));
				this.lastEquipment.put(slot, now.m_41777_());
			}
		}
	}

	/** kill */
	@Override
	public void m_6074_() {
		this.m_6469_(this.m_269291_().m_269063_(), Float.MAX_VALUE);
	}

	/** die: posts Forge's LivingDeathEvent; unless cancelled the entity is dead and is removed 20 ticks later */
	public void m_6667_(DamageSource source) {
		if (this.m_213877_() || this.f_20890_)
			return;
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		this.f_20890_ = true;
		standin.Log.print("death", this.describe() + " (" + source.m_19385_() + ")");
		// Unlike the game, the kill score is always 0. Only custom death loot runs, with looting
		// 0: there are no loot-table drops, no equipment drops, no experience and no Forge drops
		// event.
		Entity killer = source.m_7639_();
		if (killer != null)
			killer.m_5993_(this, 0, source);
		if (!this.m_9236_().m_5776_())
			this.m_7472_(source, 0, killer != null);
	}

	/** dropExperience: the flat world keeps no experience orbs */
	protected void m_21226_() {
	}

	/** dropCustomDeathLoot */
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	/** tickDeath */
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ >= 20 && !this.m_9236_().m_5776_() && !this.m_213877_())
			this.m_142687_(Entity.RemovalReason.KILLED);
	}

	/** getHurtSound */
	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	/** getDeathSound */
	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	/** doHurtTarget */
	public boolean m_7327_(Entity target) {
		return false;
	}

	@Override
	public boolean m_6087_() {
		return !this.m_213877_();
	}

	@Override
	public boolean m_6094_() {
		return this.m_6084_();
	}

	/** pushEntities */
	protected void m_6138_() {
	}

	// ---- effects ----

	/** addEffect: new effects run MobEffect.m_6385_ once; an existing one takes the stronger/longer values */
	public boolean m_7292_(MobEffectInstance instance) {
		return this.m_147207_(instance, null);
	}

	/** addEffect with a source */
	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		// Unlike the game, there is no canBeAffected check and no Forge effect events, and
		// attribute modifiers are applied on the client as well.
		MobEffectInstance existing = this.activeEffects.get(instance.m_19544_());
		if (existing == null) {
			this.activeEffects.put(instance.m_19544_(), instance);
			if (!this.m_9236_().m_5776_())
				standin.Log.print("effect", this.describe() + " + " + instance);
			instance.m_19544_().m_6385_(this, this.attributes, instance.m_19564_());
			return true;
		}
		int oldAmplifier = existing.m_19564_();
		if (existing.m_19558_(instance)) {
			existing.m_19544_().m_6386_(this, this.attributes, oldAmplifier);
			existing.m_19544_().m_6385_(this, this.attributes, existing.m_19564_());
			if (!this.m_9236_().m_5776_())
				standin.Log.print("effect", this.describe() + " ~ " + existing);
			return true;
		}
		return false;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return this.activeEffects.containsKey(effect);
	}

	/** getEffect */
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return this.activeEffects.get(effect);
	}

	/** getActiveEffects */
	public Collection<MobEffectInstance> m_21220_() {
		return this.activeEffects.values();
	}

	/** removeEffect: runs MobEffect.m_6386_ */
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = this.activeEffects.remove(effect);
		if (removed == null)
			return false;
		this.effectEnded(removed, "removed");
		return true;
	}

	/** removeAllEffects */
	public boolean m_21219_() {
		if (this.activeEffects.isEmpty())
			return false;
		for (MobEffectInstance instance : List.copyOf(this.activeEffects.values()))
			this.m_21195_(instance.m_19544_());
		return true;
	}

	private void effectEnded(MobEffectInstance instance, String how) {
		if (!this.m_9236_().m_5776_())
			standin.Log.print("effect", this.describe() + " - " + ForgeRegistries.MOB_EFFECTS.getKey(instance.m_19544_()) + " " + how);
		instance.m_19544_().m_6386_(this, this.attributes, instance.m_19564_());
	}

	/** tickEffects: each instance counts down; an instance that ran out ends (on both sides: the stand-in sends no effect packets) */
	protected void m_21217_() {
		Iterator<MobEffect> it = List.copyOf(this.activeEffects.keySet()).iterator();
		while (it.hasNext()) {
			MobEffect effect = it.next();
			MobEffectInstance instance = this.activeEffects.get(effect);
			if (instance == null)
				continue;
			if (!instance.m_19552_(this, () -> {
			})) {
				if (this.activeEffects.remove(effect) != null)
					this.effectEnded(instance, "ended");
			}
		}
	}

	// ---- equipment ----

	/** getItemBySlot */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? this.handItems[slot.m_20749_()] : this.armorItems[slot.m_20749_()];
	}

	/** setItemSlot */
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			this.handItems[slot.m_20749_()] = stack;
		else
			this.armorItems[slot.m_20749_()] = stack;
	}

	/** getArmorSlots: feet, legs, chest, head */
	public Iterable<ItemStack> m_6168_() {
		return List.of(this.m_6844_(EquipmentSlot.FEET), this.m_6844_(EquipmentSlot.LEGS), this.m_6844_(EquipmentSlot.CHEST), this.m_6844_(EquipmentSlot.HEAD));
	}

	/** getEquipmentSlotForItem: armour goes to its slot, everything else to the main hand */
	public static EquipmentSlot m_147233_(ItemStack stack) {
		// The game also asks the item through Forge and gives other equipable items their slot,
		// such as shields to the off hand. Here only armour items leave the main hand.
		if (stack.m_41720_() instanceof net.minecraft.world.item.ArmorItem armor)
			return armor.m_40402_();
		return EquipmentSlot.MAINHAND;
	}

	@Override
	public float m_6080_() {
		return this.f_20885_;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		this.f_20885_ = yHeadRot;
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	/** getOffhandItem */
	public ItemStack m_21206_() {
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	/** getItemInHand */
	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** setItemInHand */
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	/** broadcastBreakEvent: what the client shows when a tool breaks */
	public void m_21166_(EquipmentSlot slot) {
		standin.Log.print("sound", String.format("minecraft:entity.item.break at %.2f %.2f %.2f (%s, %s)", this.m_20185_(), this.m_20186_(), this.m_20189_(), this.describe(), slot.m_20751_()));
	}

	/** broadcastBreakEvent(hand) */
	public void m_21190_(InteractionHand hand) {
		this.m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/** swing */
	public void m_6674_(InteractionHand hand) {
		this.m_21011_(hand, false);
	}

	/** swing */
	public void m_21011_(InteractionHand hand, boolean sendToSwingingEntity) {
		// This only forwards to the item's swing hook. The game also starts the swing animation
		// and tells clients.
		this.m_21120_(hand).m_41720_().onEntitySwing(this.m_21120_(hand), this);
	}

	// ---- using an item ----

	/** startUsingItem */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && !this.m_6117_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usedHand = hand;
		}
	}

	/** isUsingItem */
	public boolean m_6117_() {
		return !this.f_20935_.m_41619_();
	}

	/** getUsedItemHand */
	public InteractionHand m_7655_() {
		return this.usedHand;
	}

	/** getUseItem */
	public ItemStack m_21211_() {
		return this.f_20935_;
	}

	/** getUseItemRemainingTicks */
	public int m_21212_() {
		return this.f_20936_;
	}

	/** getTicksUsingItem */
	public int m_21252_() {
		return this.m_6117_() ? this.f_20935_.m_41779_() - this.m_21212_() : 0;
	}

	/** updatingUsingItem: each tick while the stack is still in the hand */
	protected void m_21329_() {
		if (!this.m_6117_())
			return;
		ItemStack inHand = this.m_21120_(this.usedHand);
		if (ItemStack.m_41656_(inHand, this.f_20935_)) {
			this.f_20935_ = inHand;
			this.f_20935_.m_41731_(this.m_9236_(), this, this.m_21212_());
			// Here use completes on both sides, and also for items that act on release. The game
			// completes only on the server, and only for items that do not act on release.
			if (--this.f_20936_ == 0)
				this.m_8095_();
		} else {
			this.m_5810_();
		}
	}

	/** completeUsingItem: Item.m_5922_ and its result goes back to the hand */
	protected void m_8095_() {
		if (!this.f_20935_.m_41619_() && this.m_6117_()) {
			ItemStack result = this.f_20935_.m_41671_(this.m_9236_(), this);
			if (result != this.f_20935_)
				this.m_21008_(this.usedHand, result);
			this.m_5810_();
		}
	}

	/** releaseUsingItem: Item.m_5551_ with the ticks left */
	public void m_21253_() {
		if (!this.f_20935_.m_41619_())
			this.f_20935_.m_41674_(this.m_9236_(), this, this.m_21212_());
		this.m_5810_();
	}

	/** stopUsingItem */
	public void m_5810_() {
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
	}

	// ---- tick ----

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_9236_().m_5776_())
			this.detectEquipmentUpdates();
		this.m_21329_();
		this.m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (this.f_20916_ > 0)
			--this.f_20916_;
		// Air refills by 4 every tick with no water check, so nothing drowns here, unlike the
		// game.
		if (this.m_20146_() < this.m_6062_())
			this.m_20301_(Math.min(this.m_20146_() + 4, this.m_6062_()));
		if (this.m_21224_() && !this.m_213877_())
			this.m_6153_();
		this.m_21217_();
	}

	/** aiStep: gravity and movement by velocity, with drag */
	public void m_8107_() {
		Vec3 motion = this.m_20184_();
		if (!this.m_20068_() && !this.m_20096_())
			motion = motion.m_82520_(0.0, -0.08, 0.0);
		// The game zeroes each tiny component on its own. Here motion stops only when all three
		// are below 0.003, and gravity is added before moving rather than after.
		if (Math.abs(motion.f_82479_) < 0.003 && Math.abs(motion.f_82480_) < 0.003 && Math.abs(motion.f_82481_) < 0.003) {
			this.m_20256_(Vec3.f_82478_);
			return;
		}
		this.m_20256_(motion);
		this.m_6478_(MoverType.SELF, motion);
		Vec3 after = this.m_20184_();
		float friction = this.m_20096_() ? 0.546F : 0.91F;
		this.m_20334_(after.f_82479_ * friction, after.f_82480_ * 0.98, after.f_82481_ * friction);
	}
}
