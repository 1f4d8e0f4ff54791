// Stand-in of the host (Minecraft 1.20.1): a count of an item with NBT (damage, enchantments, custom data).
package net.minecraft.world.item;

import java.util.Set;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(@Nullable ItemLike item) {
		this(item, 1);
	}

	public ItemStack(@Nullable ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		if (this.item != null && this.item.m_41465_())
			this.m_41721_(this.m_41773_());
	}

	/** of: read a stack saved by m_41739_ */
	public static ItemStack m_41712_(CompoundTag saved) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
		if (item == null || item == Items.f_41852_)
			return f_41583_;
		ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
		if (saved.m_128425_("tag", 10))
			stack.tag = saved.m_128469_("tag").m_6426_();
		return stack;
	}

	/** save */
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this.m_41720_());
		out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
		out.m_128344_("Count", (byte) this.count);
		if (this.tag != null)
			out.m_128365_("tag", this.tag.m_6426_());
		return out;
	}

	/** isEmpty */
	public boolean m_41619_() {
		return this.item == null || this.item == Items.f_41852_ || this.count <= 0;
	}

	/** getItem */
	public Item m_41720_() {
		return this.m_41619_() ? Items.f_41852_ : this.item;
	}

	/** is(Item) */
	public boolean m_150930_(Item item) {
		return this.m_41720_() == item;
	}

	/** is(TagKey): the mod's tag data decides */
	public boolean m_204117_(TagKey<Item> tag) {
		if (this.m_41619_())
			return false;
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this.m_41720_());
		Set<ResourceLocation> members = standin.Resources.itemTag(tag.location());
		return key != null && members.contains(key);
	}

	/** getCount */
	public int m_41613_() {
		return this.m_41619_() ? 0 : this.count;
	}

	/** setCount */
	public void m_41764_(int count) {
		this.count = count;
	}

	/** grow */
	public void m_41769_(int amount) {
		this.m_41764_(this.count + amount);
	}

	/** shrink */
	public void m_41774_(int amount) {
		this.m_41769_(-amount);
	}

	/** copy */
	public ItemStack m_41777_() {
		if (this.m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(this.item, this.count);
		copy.tag = this.tag == null ? null : this.tag.m_6426_();
		return copy;
	}

	/** split */
	public ItemStack m_41620_(int amount) {
		int n = Math.min(amount, this.m_41613_());
		ItemStack part = this.m_41777_();
		if (!part.m_41619_())
			part.m_41764_(n);
		this.m_41774_(n);
		return part;
	}

	/** getMaxStackSize */
	public int m_41741_() {
		return this.m_41720_().m_41459_();
	}

	/** isStackable */
	public boolean m_41753_() {
		return this.m_41741_() > 1 && (!this.m_41763_() || !this.m_41768_());
	}

	/** getTag */
	@Nullable
	public CompoundTag m_41783_() {
		return this.tag;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		if (this.tag == null)
			this.tag = new CompoundTag();
		return this.tag;
	}

	/** setTag */
	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
		if (this.m_41763_())
			this.m_41721_(this.m_41773_());
	}

	/** hasTag */
	public boolean m_41782_() {
		return !this.m_41619_() && this.tag != null && !this.tag.m_128456_();
	}

	/** isDamageableItem */
	public boolean m_41763_() {
		return !this.m_41619_() && this.m_41720_().m_41465_() && (this.tag == null || !this.tag.m_128471_("Unbreakable"));
	}

	/** isDamaged */
	public boolean m_41768_() {
		return this.m_41763_() && this.m_41773_() > 0;
	}

	/** getDamageValue */
	public int m_41773_() {
		return this.tag == null ? 0 : this.tag.m_128451_("Damage");
	}

	/** setDamageValue */
	public void m_41721_(int damage) {
		this.m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	/** getMaxDamage */
	public int m_41776_() {
		return this.m_41720_().m_41462_();
	}

	/** hurt: adds durability damage; true when the stack is used up */
	public boolean m_220157_(int amount, RandomSource random, @Nullable ServerPlayer player) {
		if (!this.m_41763_())
			return false;
		// Unlike Minecraft, this stub ignores random and player: Unbreaking gets no chance to skip
		// points of wear, no durability trigger fires, and the full amount is added.
		int damage = this.m_41773_() + amount;
		this.m_41721_(damage);
		return damage >= this.m_41776_();
	}

	/** hurtAndBreak: on the server, wear the stack; when it breaks call onBroken and shrink it */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (!entity.m_9236_().m_5776_() && (!(entity instanceof Player player) || !player.m_150110_().f_35937_)) {
			if (this.m_41763_() && this.m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
				// Minecraft also awards the player the item-broken statistic here; this stub does
				// not.
				onBroken.accept(entity);
				this.m_41774_(1);
				this.m_41721_(0);
			}
		}
	}

	/** enchant */
	public void m_41663_(Enchantment enchantment, int level) {
		// An existing entry for the enchantment is replaced here, while Minecraft appends a new
		// entry to the list.
		java.util.Map<Enchantment, Integer> map = EnchantmentHelper.m_44831_(this);
		map.put(enchantment, level);
		EnchantmentHelper.m_44865_(map, this);
	}

	/** isEnchanted */
	public boolean m_41793_() {
		return this.tag != null && this.tag.m_128425_("Enchantments", 9) && !this.tag.m_128437_("Enchantments", 10).isEmpty();
	}

	/** isEdible */
	public boolean m_41614_() {
		return this.m_41720_().m_41472_();
	}

	/** getHoverName: custom name, else the item's name */
	public Component m_41786_() {
		if (this.tag != null && this.tag.m_128425_("display", 10)) {
			CompoundTag display = this.tag.m_128469_("display");
			if (display.m_128425_("Name", 8))
				return Component.m_237113_(nameText(display.m_128461_("Name")));
		}
		return this.m_41720_().m_7626_(this);
	}

	/** The text of a stored custom name (a JSON text component: a string or {"text": ...}). */
	private static String nameText(String json) {
		try {
			com.google.gson.JsonElement e = com.google.gson.JsonParser.parseString(json);
			if (e.isJsonPrimitive())
				return e.getAsString();
			if (e.isJsonObject() && e.getAsJsonObject().has("text"))
				return e.getAsJsonObject().get("text").getAsString();
		} catch (RuntimeException notJson) {
		}
		return json;
	}

	/** getAttributeModifiers: what the item adds while in the slot */
	public com.google.common.collect.Multimap<net.minecraft.world.entity.ai.attributes.Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> m_41638_(net.minecraft.world.entity.EquipmentSlot slot) {
		// Unlike Minecraft, this stub ignores modifiers stored in the stack's AttributeModifiers
		// tag.
		return this.m_41619_() ? com.google.common.collect.ImmutableMultimap.of() : this.m_41720_().getAttributeModifiers(slot, this);
	}

	/** use */
	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return this.m_41720_().m_7203_(level, player, hand);
	}

	/** useOn */
	public InteractionResult m_41661_(UseOnContext context) {
		// Minecraft also checks adventure-mode placement and awards the item-used statistic; this
		// stub does neither.
		return this.m_41720_().m_6225_(context);
	}

	/** finishUsingItem */
	public ItemStack m_41671_(Level level, LivingEntity entity) {
		return this.m_41720_().m_5922_(this, level, entity);
	}

	/** releaseUsing */
	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		this.m_41720_().m_5551_(this, level, entity, timeLeft);
	}

	/** onUseTick */
	public void m_41731_(Level level, LivingEntity entity, int remaining) {
		this.m_41720_().m_5929_(level, entity, this, remaining);
	}

	/** getUseDuration */
	public int m_41779_() {
		return this.m_41720_().m_8105_(this);
	}

	/** inventoryTick */
	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!this.m_41619_())
			this.m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	/** isSameItem */
	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	/** isSameItemSameTags */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (a.m_41720_() != b.m_41720_())
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		// An empty tag counts as no tag here; in Minecraft a null tag and an empty tag differ.
		CompoundTag ta = a.tag != null && a.tag.m_128456_() ? null : a.tag;
		CompoundTag tb = b.tag != null && b.tag.m_128456_() ? null : b.tag;
		return ta == null ? tb == null : ta.equals(tb);
	}

	/** matches: same item, count and tags */
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(this.m_41720_());
		// Minecraft prints only the id's path; this stub prints the full id.
		return this.m_41613_() + " " + (key == null ? "?" : key.toString());
	}
}
