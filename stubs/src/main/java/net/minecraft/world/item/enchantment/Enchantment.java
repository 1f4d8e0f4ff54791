// Stand-in of the host (Minecraft 1.20.1 + Forge): an enchantment kind.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
	private final EquipmentSlot[] slots;
	private final Enchantment.Rarity rarity;
	public final EnchantmentCategory f_44672_;
	protected String f_44673_;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.f_44672_ = category;
		this.slots = slots;
	}

	/** getRarity */
	public Enchantment.Rarity m_44699_() {
		return this.rarity;
	}

	/** getMinLevel */
	public int m_44702_() {
		return 1;
	}

	/** getMaxLevel */
	public int m_6586_() {
		return 1;
	}

	/** getMinCost */
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	/** getMaxCost */
	public int m_6175_(int level) {
		return this.m_6183_(level) + 5;
	}

	/** getDamageProtection */
	public int m_7205_(int level, DamageSource source) {
		return 0;
	}

	/** getDamageBonus */
	public float m_7335_(int level, MobType type) {
		return 0.0F;
	}

	/** isCompatibleWith */
	public final boolean m_44695_(Enchantment other) {
		return this.m_5975_(other) && other.m_5975_(this);
	}

	/** checkCompatibility */
	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	/** getOrCreateDescriptionId: enchantment.<namespace>.<path> */
	protected String m_44703_() {
		if (this.f_44673_ == null) {
			ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(this);
			// Unlike Minecraft, slashes in the path are kept rather than turned into dots, and an
			// unregistered enchantment gets a different fallback key.
			this.f_44673_ = key == null ? "enchantment.unregistered" : "enchantment." + key.m_135827_() + "." + key.m_135815_();
		}
		return this.f_44673_;
	}

	/** getDescriptionId */
	public String m_44704_() {
		return this.m_44703_();
	}

	/** getFullname: name plus level numeral */
	public Component m_44700_(int level) {
		// Minecraft also colours the name, red for a curse and grey otherwise; this stub leaves it
		// unstyled.
		MutableComponent name = Component.m_237115_(this.m_44704_());
		if (level != 1 || this.m_6586_() != 1)
			name.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
		return name;
	}

	/** canEnchant */
	public boolean m_6081_(ItemStack stack) {
		return this.f_44672_.m_7454_(stack.m_41720_());
	}

	/** doPostAttack */
	public void m_7677_(LivingEntity attacker, Entity target, int level) {
	}

	/** doPostHurt */
	public void m_7675_(LivingEntity target, Entity attacker, int level) {
	}

	/** isTreasureOnly */
	public boolean m_6591_() {
		return false;
	}

	/** isCurse */
	public boolean m_6589_() {
		return false;
	}

	/** isTradeable */
	public boolean m_6594_() {
		return true;
	}

	/** isDiscoverable */
	public boolean m_6592_() {
		return true;
	}

	/** Forge: may it be applied at the enchanting table */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return this.m_6081_(stack);
	}

	/** Forge: may it appear on books */
	public boolean isAllowedOnBooks() {
		return true;
	}

	public EquipmentSlot[] slots() {
		return this.slots;
	}

	public enum Rarity {
		COMMON(10),
		UNCOMMON(5),
		RARE(2),
		VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}
	}
}
