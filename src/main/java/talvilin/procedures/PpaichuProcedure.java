/*
 * Returns whether the given stack carries the item tag built from the resource location "book".
 */
package talvilin.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class PpaichuProcedure {
	public static boolean execute(ItemStack itemstack) {
		return itemstack.m_204117_(ItemTags.create(new ResourceLocation("book")));
	}
}
