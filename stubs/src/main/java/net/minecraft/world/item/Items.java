// Stand-in of the host (Minecraft 1.20.1): the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/** AIR */
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/** STICK */
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	/** FLINT_AND_STEEL */
	public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
	/** COAL */
	public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
	/** BUCKET */
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	/** WATER_BUCKET */
	public static final Item f_42447_ = register("water_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
	/** LAVA_BUCKET */
	public static final Item f_42448_ = register("lava_bucket", new Item(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
	/** NETHERITE_HELMET */
	public static final Item f_42480_ = register("netherite_helmet", new ArmorItem(Netherite.INSTANCE, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	/** BLACK_DYE */
	public static final Item f_42498_ = register("black_dye", new Item(new Item.Properties()));
	/** BONE_MEAL */
	public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
	/** BONE */
	public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
	/** POPPY (the block's item form) */
	public static final Item f_41940_ = register("poppy", new BlockItem(Blocks.f_50112_, new Item.Properties()));

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
		return item;
	}

	/** The netherite armour material (vanilla values). */
	private enum Netherite implements ArmorMaterial {
		INSTANCE;

		@Override
		public int m_266425_(ArmorItem.Type type) {
			return new int[] {11, 16, 15, 13}[3 - type.m_266308_().m_20749_()] * 37;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			return switch (type) {
				case HELMET -> 3;
				case CHESTPLATE -> 8;
				case LEGGINGS -> 6;
				case BOOTS -> 3;
			};
		}

		@Override
		public int m_6646_() {
			return 15;
		}

		@Override
		public SoundEvent m_7344_() {
			// Minecraft returns the netherite equip sound; this stub returns null.
			return null;
		}

		@Override
		public Ingredient m_6230_() {
			// Minecraft repairs netherite armour with netherite ingots; here the repair ingredient
			// is the empty one.
			return Ingredient.m_151265_();
		}

		@Override
		public String m_6082_() {
			return "netherite";
		}

		@Override
		public float m_6651_() {
			return 3.0F;
		}

		@Override
		public float m_6649_() {
			return 0.1F;
		}
	}
}
