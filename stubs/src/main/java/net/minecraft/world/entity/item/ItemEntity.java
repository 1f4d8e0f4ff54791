// Stand-in of the host (Minecraft 1.20.1): a dropped stack: falls, is picked up by a player it touches, despawns after 6000 ticks.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
	private static final int LIFETIME = 6000;
	private static final int INFINITE_LIFETIME = -32768;
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, level.m_213780_().m_188500_() * 0.2 - 0.1, 0.2, level.m_213780_().m_188500_() * 0.2 - 0.1);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.m_20334_(dx, dy, dz);
		this.m_32045_(stack);
	}

	/**
	 * Empty here; Minecraft defines the synched item-stack data in this method, which this stub
	 * keeps as a plain field.
	 */
	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// Minecraft also reads the health, owner and thrower here; this stub reads only these
		// three.
		this.age = tag.m_128448_("Age");
		this.pickupDelay = tag.m_128448_("PickupDelay");
		this.m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128376_("Age", (short) this.age);
		tag.m_128376_("PickupDelay", (short) this.pickupDelay);
		tag.m_128365_("Item", this.item.m_41739_(new CompoundTag()));
	}

	/** setItem */
	public void m_32045_(ItemStack stack) {
		this.item = stack;
	}

	/** setPickUpDelay */
	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	/** setDefaultPickUpDelay */
	public void m_32060_() {
		this.pickupDelay = 10;
	}

	/** setUnlimitedLifetime */
	public void m_149678_() {
		this.age = INFINITE_LIFETIME;
	}

	@Override
	public void m_8119_() {
		if (this.item.m_41619_()) {
			this.m_146870_();
			return;
		}
		super.m_8119_();
		if (this.pickupDelay > 0)
			--this.pickupDelay;
		Vec3 motion = this.m_20184_();
		if (!this.m_20068_())
			motion = motion.m_82520_(0.0, -0.04, 0.0);
		if (!this.m_20096_() || motion.m_82556_() > 1.0E-5) {
			this.m_20256_(motion);
			this.m_6478_(MoverType.SELF, motion);
			float friction = this.m_20096_() ? 0.588F : 0.98F;
			Vec3 after = this.m_20184_();
			this.m_20334_(after.f_82479_ * friction, after.f_82480_ * 0.98, after.f_82481_ * friction);
		}
		if (this.age != INFINITE_LIFETIME)
			++this.age;
		if (this.m_9236_().m_5776_())
			return;
		// Minecraft leaves this to the player, whose aiStep touches nearby items; here the item
		// looks for players itself.
		if (this.pickupDelay == 0)
			for (Entity e : this.m_9236_().m_45933_(this, this.m_20191_().m_82377_(1.0, 0.5, 1.0)))
				if (e instanceof Player player && !this.m_213877_())
					this.m_6123_(player);
		if (this.age >= LIFETIME && !this.m_213877_())
			this.m_146870_();
	}

	/** playerTouch: the player takes what fits */
	public void m_6123_(Player player) {
		if (this.pickupDelay != 0 || !player.m_6084_())
			return;
		int before = this.item.m_41613_();
		String what = this.item.toString();
		if (player.m_150109_().m_36054_(this.item)) {
			standin.Log.print("sound", String.format("minecraft:entity.item.pickup at %.2f %.2f %.2f (%s picks up %s)", this.m_20185_(), this.m_20186_(), this.m_20189_(), player.describe(), what));
			if (this.item.m_41619_())
				this.m_146870_();
		} else if (this.item.m_41613_() < before) {
			standin.Log.print("sound", String.format("minecraft:entity.item.pickup at %.2f %.2f %.2f (%s picks up part of %s)", this.m_20185_(), this.m_20186_(), this.m_20189_(), player.describe(), what));
		}
	}

	@Override
	public String describe() {
		return super.describe() + " [" + this.item + "]";
	}
}
