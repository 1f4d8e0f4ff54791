// Stand-in of the host (Minecraft 1.20.1): helpers that save, load and take from stack lists.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	/** removeItem: split amount off the stack in slot */
	public static ItemStack m_18969_(List<ItemStack> stacks, int slot, int amount) {
		return slot >= 0 && slot < stacks.size() && !stacks.get(slot).m_41619_() && amount > 0 ? stacks.get(slot).m_41620_(amount) : ItemStack.f_41583_;
	}

	/** takeItem: take the whole stack in slot */
	public static ItemStack m_18966_(List<ItemStack> stacks, int slot) {
		if (slot >= 0 && slot < stacks.size()) {
			ItemStack stack = stacks.get(slot);
			stacks.set(slot, ItemStack.f_41583_);
			return stack;
		}
		return ItemStack.f_41583_;
	}

	/** saveAllItems */
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> stacks) {
		ListTag list = new ListTag();
		for (int i = 0; i < stacks.size(); ++i) {
			ItemStack stack = stacks.get(i);
			if (!stack.m_41619_()) {
				CompoundTag entry = new CompoundTag();
				entry.m_128344_("Slot", (byte) i);
				stack.m_41739_(entry);
				list.add(entry);
			}
		}
		tag.m_128365_("Items", list);
		return tag;
	}

	/** loadAllItems */
	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> stacks) {
		ListTag list = tag.m_128437_("Items", 10);
		for (int i = 0; i < list.size(); ++i) {
			CompoundTag entry = list.m_128728_(i);
			int slot = entry.m_128445_("Slot") & 255;
			if (slot < stacks.size())
				stacks.set(slot, ItemStack.m_41712_(entry));
		}
	}

	/** clearOrCountMatchingItems over a container; maxCount < 0 means no limit, 0 means count only */
	public static int m_18956_(Container container, Predicate<ItemStack> filter, int maxCount, boolean onlyCount) {
		int found = 0;
		for (int i = 0; i < container.m_6643_(); ++i) {
			ItemStack stack = container.m_8020_(i);
			int n = m_18961_(stack, filter, maxCount < 0 ? -1 : maxCount - found, onlyCount);
			if (n > 0 && !onlyCount && stack.m_41619_())
				container.m_6836_(i, ItemStack.f_41583_);
			found += n;
		}
		return found;
	}

	/** clearOrCountMatchingItems on one stack */
	public static int m_18961_(ItemStack stack, Predicate<ItemStack> filter, int maxCount, boolean onlyCount) {
		if (stack.m_41619_() || !filter.test(stack))
			return 0;
		if (onlyCount)
			return stack.m_41613_();
		int n = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount, stack.m_41613_());
		stack.m_41774_(n);
		return n;
	}
}
