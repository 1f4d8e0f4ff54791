// Stand-in of the host (Minecraft 1.20.1): a player: inventory and menus, cooldowns, abilities, messages, experience.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = this.m_7943_();
	/** inventoryMenu */
	public final InventoryMenu f_36095_;
	/** containerMenu */
	public AbstractContainerMenu f_36096_;
	/** experienceLevel */
	public int f_36078_;
	/** totalExperience */
	public int f_36079_;
	/** experienceProgress */
	public float f_36080_;
	private int containerCounter;

	public Player(Level level, BlockPos pos, float yRot) {
		this(level);
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	protected Player(Level level) {
		super(EntityType.f_20532_, level);
		this.f_36095_ = new InventoryMenu(this.inventory, !level.m_5776_(), this);
		this.f_36096_ = this.f_36095_;
	}

	/** getName: the profile name (the singleplayer development name) */
	@Override
	public Component m_7755_() {
		return Component.m_237113_("Dev");
	}

	/** createAttributes */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
	}

	/** getInventory */
	public Inventory m_150109_() {
		return this.inventory;
	}

	/** getAbilities */
	public Abilities m_150110_() {
		return this.abilities;
	}

	/** onUpdateAbilities */
	public void m_6885_() {
	}

	/** createItemCooldowns (the server player's tell its client) */
	protected ItemCooldowns m_7943_() {
		return new ItemCooldowns();
	}

	/** getCooldowns */
	public ItemCooldowns m_36335_() {
		return this.cooldowns;
	}

	/** isCreative */
	public boolean m_7500_() {
		return this.abilities.f_35937_;
	}

	@Override
	public boolean m_5833_() {
		return false;
	}

	/** displayClientMessage: action bar or chat */
	public void m_5661_(Component message, boolean actionBar) {
		// Printed to the log in this stub; Minecraft's base player does nothing here and leaves
		// display to its server and client subclasses.
		standin.Log.print(actionBar ? "actionbar" : "chat", message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		standin.Log.print("chat", message.getString());
	}

	/** addItem */
	public boolean m_36356_(ItemStack stack) {
		return this.inventory.m_36054_(stack);
	}

	/** drop: the stack leaves the player as an item entity thrown ahead */
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		if (stack.m_41619_() || this.m_9236_().m_5776_())
			return null;
		ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3, this.m_20189_(), stack);
		item.m_32010_(40);
		Vec3 look = this.m_20154_().m_82490_(0.3);
		// Minecraft adds a small random spread to this throw and records the thrower when
		// includeThrowerName is set; this stub does neither.
		item.m_20334_(look.f_82479_, look.f_82480_ + 0.1, look.f_82481_);
		this.m_9236_().m_7967_(item);
		return item;
	}

	/** openMenu: creates the provider's menu as the open container menu */
	public OptionalInt m_5893_(@Nullable MenuProvider provider) {
		// Minecraft's base player returns empty here, opening menus only in the server player;
		// this stub opens one on either side.
		if (provider == null)
			return OptionalInt.empty();
		if (this.f_36096_ != this.f_36095_)
			this.m_6915_();
		this.containerCounter = this.containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(this.containerCounter, this.inventory, this);
		if (menu == null)
			return OptionalInt.empty();
		this.f_36096_ = menu;
		return OptionalInt.of(this.containerCounter);
	}

	/** closeContainer */
	public void m_6915_() {
		this.f_36096_.m_6877_(this);
		this.f_36096_ = this.f_36095_;
	}

	/** giveExperiencePoints */
	public void m_6756_(int points) {
		this.f_36080_ += (float) points / (float) this.m_36323_();
		this.f_36079_ = Math.max(0, this.f_36079_ + points);
		while (this.f_36080_ < 0.0F) {
			float f = this.f_36080_ * (float) this.m_36323_();
			if (this.f_36078_ > 0) {
				this.m_6749_(-1);
				this.f_36080_ = 1.0F + f / (float) this.m_36323_();
			} else {
				this.m_6749_(-1);
				this.f_36080_ = 0.0F;
			}
		}
		while (this.f_36080_ >= 1.0F) {
			this.f_36080_ = (this.f_36080_ - 1.0F) * (float) this.m_36323_();
			this.m_6749_(1);
			this.f_36080_ /= (float) this.m_36323_();
		}
	}

	/** giveExperienceLevels */
	public void m_6749_(int levels) {
		// Minecraft also plays the level-up sound every fifth level here; this stub plays none.
		this.f_36078_ = Math.max(0, this.f_36078_ + levels);
		if (this.f_36078_ == 0) {
			this.f_36080_ = 0.0F;
			this.f_36079_ = 0;
		}
	}

	/** getXpNeededForNextLevel */
	public int m_36323_() {
		return this.f_36078_ >= 30 ? 112 + (this.f_36078_ - 30) * 9 : (this.f_36078_ >= 15 ? 37 + (this.f_36078_ - 15) * 5 : 7 + this.f_36078_ * 2);
	}

	// ---- equipment lives in the inventory ----

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return this.inventory.m_36056_();
		if (slot == EquipmentSlot.OFFHAND)
			return this.inventory.f_35976_.get(0);
		return this.inventory.f_35975_.get(slot.m_20749_());
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
		else if (slot == EquipmentSlot.OFFHAND)
			this.inventory.f_35976_.set(0, stack);
		else
			this.inventory.f_35975_.set(slot.m_20749_(), stack);
	}

	// ---- damage and tick ----

	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || this.abilities.f_35934_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.cooldowns.m_41518_();
		this.inventory.m_36068_();
		if (!this.m_9236_().m_5776_() && !this.f_36096_.m_6875_(this))
			this.m_6915_();
	}

	/** aiStep: flying players do not fall */
	@Override
	public void m_8107_() {
		if (this.abilities.f_35935_) {
			Vec3 motion = this.m_20184_();
			if (motion.m_82556_() > 1.0E-7)
				this.m_6478_(net.minecraft.world.entity.MoverType.SELF, motion);
			this.m_20256_(motion.m_82490_(0.6));
			return;
		}
		super.m_8107_();
	}

	@Override
	public String describe() {
		return "player #" + this.m_19879_() + String.format(" at %.2f %.2f %.2f", this.m_20185_(), this.m_20186_(), this.m_20189_());
	}
}
