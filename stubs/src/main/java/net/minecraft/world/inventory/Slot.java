// Stand-in of the host (Minecraft 1.20.1): one slot of a menu, a view on one index of a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container f_40218_;
	public int f_40219_;
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	/** onQuickCraft */
	public void m_40234_(ItemStack result, ItemStack before) {
		int n = before.m_41613_() - result.m_41613_();
		if (n > 0)
			this.m_7169_(before, n);
	}

	/** onQuickCraft */
	protected void m_7169_(ItemStack stack, int amount) {
	}

	/** onTake */
	public void m_142406_(Player player, ItemStack stack) {
		this.m_6654_();
	}

	/** mayPlace */
	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/** getItem */
	public ItemStack m_7993_() {
		return this.f_40218_.m_8020_(this.slot);
	}

	/** hasItem */
	public boolean m_6657_() {
		return !this.m_7993_().m_41619_();
	}

	/** set */
	public void m_5852_(ItemStack stack) {
		this.f_40218_.m_6836_(this.slot, stack);
		this.m_6654_();
	}

	/** setChanged */
	public void m_6654_() {
		this.f_40218_.m_6596_();
	}

	/** getMaxStackSize */
	public int m_6641_() {
		return this.f_40218_.m_6893_();
	}

	/** getMaxStackSize for a stack */
	public int m_5866_(ItemStack stack) {
		return Math.min(this.m_6641_(), stack.m_41741_());
	}

	/** remove */
	public ItemStack m_6201_(int amount) {
		return this.f_40218_.m_7407_(this.slot, amount);
	}

	/** mayPickup */
	public boolean m_8010_(Player player) {
		return true;
	}

	/** isActive */
	public boolean m_6659_() {
		return true;
	}

	/** getContainerSlot */
	public int m_150661_() {
		return this.slot;
	}

	/** safeInsert */
	public ItemStack m_150659_(ItemStack stack) {
		return this.m_150656_(stack, stack.m_41613_());
	}

	/** safeInsert with a limit: moves what fits, returns the rest */
	public ItemStack m_150656_(ItemStack stack, int amount) {
		if (!stack.m_41619_() && this.m_5857_(stack)) {
			ItemStack here = this.m_7993_();
			int n = Math.min(Math.min(amount, stack.m_41613_()), this.m_5866_(stack) - here.m_41613_());
			// When nothing fits (n zero or less), this stub returns the stack untouched.
			// Minecraft's Slot goes on with that count, so it still sets the slot and marks the
			// container changed when the slot is empty or holds the same item.
			if (n <= 0)
				return stack;
			if (here.m_41619_())
				this.m_5852_(stack.m_41620_(n));
			else if (ItemStack.m_150942_(here, stack)) {
				stack.m_41774_(n);
				here.m_41769_(n);
				this.m_5852_(here);
			}
		}
		return stack;
	}
}
