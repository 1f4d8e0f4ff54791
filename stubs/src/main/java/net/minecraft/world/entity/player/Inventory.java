// Stand-in of the host (Minecraft 1.20.1): a player's inventory: 36 main slots (0-8 hotbar), 4 armour (36-39: feet..head), off hand (40).
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	/** items */
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	/** armor */
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	/** offhand */
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);
	/** selected hotbar slot */
	public int f_35977_;
	/** player */
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/** getSelected */
	public ItemStack m_36056_() {
		return this.f_35977_ >= 0 && this.f_35977_ < 9 ? this.f_35974_.get(this.f_35977_) : ItemStack.f_41583_;
	}

	/** getFreeSlot */
	public int m_36062_() {
		for (int i = 0; i < this.f_35974_.size(); ++i)
			if (this.f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	/**
	 * add: merge into the selected slot, the off hand, then other equal stacks, then empty slots. The
	 * stack's count goes down by what was taken; true when all of it was taken.
	 */
	public boolean m_36054_(ItemStack stack) {
		return this.m_36040_(-1, stack);
	}

	/** add into a given slot (-1 = anywhere) */
	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack.m_41619_())
			return false;
		if (slot >= 0) {
			if (!this.f_35974_.get(slot).m_41619_())
				return false;
			this.f_35974_.set(slot, stack.m_41777_());
			stack.m_41764_(0);
			return true;
		}
		if (stack.m_41763_() && stack.m_41768_() || !stack.m_41753_()) {
			int free = this.m_36062_();
			if (free < 0)
				return false;
			this.f_35974_.set(free, stack.m_41777_());
			stack.m_41764_(0);
			return true;
		}
		this.mergeInto(this.m_36056_(), stack);
		this.mergeInto(this.f_35976_.get(0), stack);
		for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); ++i)
			this.mergeInto(this.f_35974_.get(i), stack);
		while (!stack.m_41619_()) {
			int free = this.m_36062_();
			if (free < 0)
				break;
			int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), this.m_6893_()));
			this.f_35974_.set(free, stack.m_41620_(n));
		}
		return stack.m_41619_();
	}

	private void mergeInto(ItemStack here, ItemStack stack) {
		if (here.m_41619_() || stack.m_41619_() || !ItemStack.m_150942_(here, stack))
			return;
		int room = Math.min(here.m_41741_(), this.m_6893_()) - here.m_41613_();
		int n = Math.min(room, stack.m_41613_());
		if (n > 0) {
			here.m_41769_(n);
			stack.m_41774_(n);
		}
	}

	/** placeItemBackInInventory: what does not fit is dropped at the player */
	public void m_150079_(ItemStack stack) {
		this.m_36054_(stack);
		if (!stack.m_41619_())
			this.f_35978_.m_36176_(stack.m_41777_(), false);
		stack.m_41764_(0);
	}

	/**
	 * clearOrCountMatchingItems: removes up to maxCount matching items from the inventory, the crafting
	 * slots and the carried stack (maxCount 0 only counts, below 0 no limit); returns how many.
	 */
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		boolean onlyCount = maxCount == 0;
		int found = ContainerHelper.m_18956_(this, filter, maxCount, onlyCount);
		found += ContainerHelper.m_18956_(craftSlots, filter, maxCount < 0 ? -1 : maxCount - found, onlyCount);
		ItemStack carried = this.f_35978_.f_36096_.m_142621_();
		found += ContainerHelper.m_18961_(carried, filter, maxCount < 0 ? -1 : maxCount - found, onlyCount);
		if (carried.m_41619_())
			this.f_35978_.f_36096_.m_142503_(ItemStack.f_41583_);
		return found;
	}

	/** tick: every stack gets its item's inventoryTick (selected = the held hotbar slot) */
	public void m_36068_() {
		for (NonNullList<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(this.f_35978_.m_9236_(), this.f_35978_, i, list == this.f_35974_ && this.f_35977_ == i);
	}

	private NonNullList<ItemStack> listFor(int slot) {
		return slot < 36 ? this.f_35974_ : slot < 40 ? this.f_35975_ : this.f_35976_;
	}

	private int indexFor(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public boolean m_7983_() {
		for (NonNullList<ItemStack> list : this.compartments)
			for (ItemStack here : list)
				if (!here.m_41619_())
					return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		if (slot < 0 || slot >= 41)
			return ItemStack.f_41583_;
		return this.listFor(slot).get(this.indexFor(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		if (slot < 0 || slot >= 41)
			return ItemStack.f_41583_;
		return ContainerHelper.m_18969_(this.listFor(slot), this.indexFor(slot), amount);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		if (slot < 0 || slot >= 41)
			return ItemStack.f_41583_;
		return ContainerHelper.m_18966_(this.listFor(slot), this.indexFor(slot));
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < 41)
			this.listFor(slot).set(this.indexFor(slot), stack);
	}

	@Override
	public void m_6596_() {
	}

	@Override
	public boolean m_6542_(Player player) {
		return player == this.f_35978_ && this.f_35978_.m_6084_();
	}

	@Override
	public void m_6211_() {
		for (NonNullList<ItemStack> list : this.compartments)
			for (int i = 0; i < list.size(); ++i)
				list.set(i, ItemStack.f_41583_);
	}
}
