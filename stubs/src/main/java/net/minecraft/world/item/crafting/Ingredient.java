// Stand-in of the host (Minecraft 1.20.1): a test for stacks (a set of accepted items).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient f_43901_ = new Ingredient(List.of());
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	/** of(): the empty ingredient */
	public static Ingredient m_151265_() {
		return f_43901_;
	}

	/** of(items) */
	public static Ingredient m_43929_(ItemLike... items) {
		List<ItemStack> list = new ArrayList<>();
		for (ItemLike item : items)
			list.add(new ItemStack(item));
		return new Ingredient(list);
	}

	/** of(stacks) */
	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(List.of(stacks));
	}

	/** getItems */
	public ItemStack[] m_43908_() {
		return this.items.toArray(new ItemStack[0]);
	}

	/** isEmpty */
	public boolean m_43947_() {
		return this.items.isEmpty();
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null)
			return false;
		if (this.items.isEmpty())
			return stack.m_41619_();
		for (ItemStack item : this.items)
			if (item.m_150930_(stack.m_41720_()))
				return true;
		return false;
	}
}
