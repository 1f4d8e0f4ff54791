// Stand-in of the host (Minecraft 1.20.1 + Forge IForgeItem): an item kind and its default behaviour.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	/** BY_BLOCK */
	public static final Map<Block, Item> f_41373_ = new HashMap<>();
	/** BASE_ATTACK_DAMAGE_UUID */
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	/** BASE_ATTACK_SPEED_UUID */
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

	private final int maxStackSize;
	private final int maxDamage;
	private final boolean fireResistant;
	private final Rarity rarity;
	@Nullable
	private final Item craftingRemainingItem;
	@Nullable
	private String descriptionId;

	/**
	 * Forge's Item constructor calls initializeClient on the client; this one never does, so
	 * client extensions are not gathered from here.
	 */
	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
		this.rarity = properties.rarity;
		this.craftingRemainingItem = properties.craftingRemainingItem;
	}

	/** byBlock: the item form of a block, air when it has none */
	public static Item m_41439_(Block block) {
		Item air = Items.f_41852_;
		return f_41373_.getOrDefault(block, air);
	}

	/** asItem */
	@Override
	public Item m_5456_() {
		return this;
	}

	/** use */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// The game's use starts eating when the item has food properties; these properties carry
		// none, so use here never starts eating.
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	/** useOn */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** finishUsingItem */
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return stack;
	}

	/** releaseUsing */
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	/** onUseTick */
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
	}

	/** getUseDuration */
	public int m_8105_(ItemStack stack) {
		// The game returns 32, or 16 for fast food, when the item is edible; nothing is edible in
		// this stub, so every item gives 0.
		return 0;
	}

	/** getUseAnimation */
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.NONE;
	}

	/** inventoryTick */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** appendHoverText */
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	/** isFoil */
	public boolean m_5812_(ItemStack stack) {
		return stack.m_41793_();
	}

	/** hurtEnemy */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** mineBlock */
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
		return false;
	}

	/** getDestroySpeed */
	public float m_8102_(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	/** isCorrectToolForDrops */
	public boolean m_8096_(BlockState state) {
		return false;
	}

	/** interactLivingEntity */
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** onCraftedBy */
	public void m_7836_(ItemStack stack, Level level, Player player) {
	}

	/** getDefaultAttributeModifiers */
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		return ImmutableMultimap.of();
	}

	/** Forge: stack-aware attribute modifiers (default: m_7167_) */
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		return this.m_7167_(slot);
	}

	/** getEnchantmentValue */
	public int m_6473_() {
		return 0;
	}

	/** isEnchantable */
	public boolean m_8120_(ItemStack stack) {
		return this.m_41459_() == 1 && this.m_41465_();
	}

	/** isValidRepairItem */
	public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/** getName */
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(this.m_5671_(stack));
	}

	/** getDescriptionId */
	public String m_5524_() {
		return this.m_41467_();
	}

	/** getDescriptionId for a stack */
	public String m_5671_(ItemStack stack) {
		return this.m_5524_();
	}

	/** getOrCreateDescriptionId: item.<namespace>.<path> */
	protected String m_41467_() {
		if (this.descriptionId == null) {
			ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
			this.descriptionId = key == null ? "item.unregistered_sadface" : "item." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
		}
		return this.descriptionId;
	}

	/** getDefaultInstance */
	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	/** getRarity: enchanted stacks rank one higher */
	public Rarity m_41460_(ItemStack stack) {
		if (!stack.m_41793_())
			return this.rarity;
		return switch (this.rarity) {
			case COMMON, UNCOMMON -> Rarity.RARE;
			case RARE -> Rarity.EPIC;
			default -> this.rarity;
		};
	}

	/** hasCraftingRemainingItem */
	public boolean m_41470_() {
		return this.craftingRemainingItem != null;
	}

	/** getCraftingRemainingItem */
	@Nullable
	public final Item m_41469_() {
		return this.craftingRemainingItem;
	}

	/** getMaxStackSize */
	public final int m_41459_() {
		return this.maxStackSize;
	}

	/** getMaxDamage */
	public final int m_41462_() {
		return this.maxDamage;
	}

	/** canBeDepleted */
	public boolean m_41465_() {
		return this.maxDamage > 0;
	}

	/** isEdible */
	public boolean m_41472_() {
		// Always false, as these properties hold no food data; the game's item is edible whenever
		// it was given food properties.
		return false;
	}

	/** isFireResistant */
	public boolean m_41475_() {
		return this.fireResistant;
	}

	/** canAttackBlock */
	public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
		return true;
	}

	/** getPlayerPOVHitResult: the block the player looks at within reach (5 blocks) */
	protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
		Vec3 eye = player.m_146892_();
		Vec3 end = eye.m_82549_(player.m_20154_().m_82490_(5.0));
		return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
	}

	/** isBarVisible */
	public boolean m_142522_(ItemStack stack) {
		return stack.m_41768_();
	}

	/** getBarWidth */
	public int m_142158_(ItemStack stack) {
		return Math.round(13.0F - (float) stack.m_41773_() * 13.0F / (float) this.maxDamage);
	}

	/** getBarColor */
	public int m_142159_(ItemStack stack) {
		float f = Math.max(0.0F, ((float) this.maxDamage - (float) stack.m_41773_()) / (float) this.maxDamage);
		// java.awt.Color.HSBtoRGB sets the top byte to 0xFF, while the game's Mth.hsvToRgb leaves
		// it 0, so the returned ints differ there.
		return java.awt.Color.HSBtoRGB(f / 3.0F, 1.0F, 1.0F);
	}

	/** Forge: armour texture for a worn stack (null = vanilla default) */
	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, @Nullable String type) {
		return null;
	}

	/** Forge: client extensions (custom renderers); the client side asks once */
	public void initializeClient(Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
	}

	/** Forge: called when the holder swings; true cancels the swing */
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	/** Forge: stack-aware crafting remainder */
	public boolean hasCraftingRemainingItem(ItemStack stack) {
		return this.m_41470_();
	}

	/** Forge: stack-aware crafting remainder */
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return this.m_41470_() ? new ItemStack(this.craftingRemainingItem) : ItemStack.f_41583_;
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
		return key == null ? super.toString() : key.toString();
	}

	/**
	 * Unlike the game's builder, this one has no food option, so no item built from it can be
	 * edible.
	 */
	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean fireResistant;
		Rarity rarity = Rarity.COMMON;
		@Nullable
		Item craftingRemainingItem;

		/** stacksTo */
		public Item.Properties m_41487_(int max) {
			if (this.maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = max;
			return this;
		}

		/** defaultDurability */
		public Item.Properties m_41499_(int durability) {
			return this.maxDamage == 0 ? this.m_41503_(durability) : this;
		}

		/** durability (stack of one) */
		public Item.Properties m_41503_(int durability) {
			this.maxDamage = durability;
			this.maxStackSize = 1;
			return this;
		}

		/** craftRemainder */
		public Item.Properties m_41495_(Item item) {
			this.craftingRemainingItem = item;
			return this;
		}

		/** rarity */
		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		/** fireResistant */
		public Item.Properties m_41486_() {
			this.fireResistant = true;
			return this;
		}
	}
}
