// Stand-in of the host (Minecraft 1.20.1): a plain list-backed container.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final int size;
	public final NonNullList<ItemStack> f_19147_;

	public SimpleContainer(int size) {
		this.size = size;
		this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public SimpleContainer(ItemStack... stacks) {
		this(stacks.length);
		for (int i = 0; i < stacks.length; ++i)
			this.f_19147_.set(i, stacks[i]);
	}

	@Override
	public int m_6643_() {
		return this.size;
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack stack : this.f_19147_)
			if (!stack.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < this.size ? this.f_19147_.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack taken = ContainerHelper.m_18969_(this.f_19147_, slot, amount);
		if (!taken.m_41619_())
			this.m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(this.f_19147_, slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		this.f_19147_.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > this.m_6893_())
			stack.m_41764_(this.m_6893_());
		this.m_6596_();
	}

	/** addItem: merge into equal stacks, then empty slots; returns what is left */
	public ItemStack m_19173_(ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		for (int i = 0; i < this.size && !rest.m_41619_(); ++i) {
			ItemStack here = this.f_19147_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, rest)) {
				int move = Math.min(Math.min(this.m_6893_(), here.m_41741_()) - here.m_41613_(), rest.m_41613_());
				if (move > 0) {
					here.m_41769_(move);
					rest.m_41774_(move);
				}
			}
		}
		for (int i = 0; i < this.size && !rest.m_41619_(); ++i) {
			if (this.f_19147_.get(i).m_41619_()) {
				this.f_19147_.set(i, rest.m_41777_());
				rest.m_41764_(0);
			}
		}
		this.m_6596_();
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}

	/**
	 * Does nothing in this stub; the game's SimpleContainer notifies each listener added with
	 * addListener, so no change notice reaches anyone here.
	 */
	@Override
	public void m_6596_() {
	}

	@Override
	public boolean m_6542_(Player player) {
		return true;
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < this.size; ++i)
			this.f_19147_.set(i, ItemStack.f_41583_);
		this.m_6596_();
	}
}
