// Stand-in of the host (Forge 1.20.1): client-side rendering hooks of an item, given by Item.initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};
	/** the vanilla item renderer's own BlockEntityWithoutLevelRenderer */
	BlockEntityWithoutLevelRenderer VANILLA_RENDERER = new BlockEntityWithoutLevelRenderer();

	/** The extensions the item gave in initializeClient (asked once per item), DEFAULT when none. */
	static IClientItemExtensions of(Item item) {
		synchronized (Cache.BY_ITEM) {
			return Cache.BY_ITEM.computeIfAbsent(item, it -> {
				IClientItemExtensions[] found = {DEFAULT};
				it.initializeClient(extensions -> found[0] = extensions);
				return found[0];
			});
		}
	}

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.m_41720_());
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return VANILLA_RENDERER;
	}

	final class Cache {
		private static final Map<Item, IClientItemExtensions> BY_ITEM = new WeakHashMap<>();

		private Cache() {
		}
	}
}
