// Stand-in of the host (Minecraft 1.20.1): a test for stacks; the mod only uses the empty ingredient.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY */
	public static final Ingredient f_43901_ = new Ingredient();

	private Ingredient() {
	}

	/** of(): the empty ingredient */
	public static Ingredient m_151265_() {
		return f_43901_;
	}

	/** The empty ingredient accepts only the empty stack. */
	@Override
	public boolean test(@Nullable ItemStack stack) {
		return stack != null && stack.m_41619_();
	}
}
