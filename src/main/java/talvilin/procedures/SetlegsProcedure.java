/*
 * Returns whether the item in slot key 2 of the player's open menu has the leggings tag. This
 * works only when the menu is a Supplier that returns a Map; otherwise, or for non-players, the
 * empty stack is tested and the result is false.
 */
package talvilin.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SetlegsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack itemstack = ItemStack.f_41583_;
		if (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slots) {
			itemstack = ((Slot) _slots.get(2)).m_7993_();
		}
		return (itemstack).m_204117_(ItemTags.create(new ResourceLocation("minecraft:armor/leggings")));
	}
}
