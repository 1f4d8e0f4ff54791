/*
 * Checks whether the player's open menu holds an item tagged minecraft:lv1book in the slot stored
 * under key 4. Returns false for a null entity.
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

public class XianzhibookProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// When the entity is not a player, or its menu does not supply a slot map, the empty stack
		// is tested instead.
		return (entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _mc && _mc.get() instanceof Map _slt ? ((Slot) _slt.get(4)).m_7993_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("minecraft:lv1book")));
	}
}
