/*
 * The armour material is shared by all four slot pieces and defined inline in the base
 * constructor. Durability is a per-slot base times 15, defence is a per-slot value, enchantability
 * is 15, and toughness and knockback resistance are zero. Each nested class only picks its slot.
 */
package talvilin.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Plain (non-GeckoLib) armour set with one nested class per slot; each nested class passes its own
 * ArmorItem.Type.
 */
public abstract class Eleganammra1Item extends ArmorItem {
    public Eleganammra1Item(ArmorItem.Type type, Item.Properties properties) {
        super(new ArmorMaterial() {
            // Per-slot arrays are indexed by m_20749_: feet, legs, chest, head.
            @Override
            public int m_266425_(ArmorItem.Type type) {
                // Example: a helmet has index 3, so its durability is 11 * 15 = 165. Boots get 13
                // * 15 = 195, leggings 225 and the chestplate 240.
                return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // Defence points are 1 for boots and helmet, 2 for leggings and 3 for the
                // chestplate, 7 in total for a full set.
                return new int[]{1, 2, 3, 1}[type.m_266308_().m_20749_()];
            }

            @Override
            public int m_6646_() {
                return 15;
            }

            @Override
            public SoundEvent m_7344_() {
                return SoundEvents.f_271165_;
            }

            @Override
            public Ingredient m_6230_() {
                return Ingredient.m_151265_();
            }

            @Override
            public String m_6082_() {
                // Other armour classes in this package use the same base values under a different
                // material name, so the name is what tells them apart.
                return "eleganammra_1";
            }

            @Override
            public float m_6651_() {
                return 0f;
            }

            @Override
            public float m_6649_() {
                return 0f;
            }
        }, type, properties);
    }

    public static class Helmet extends Eleganammra1Item {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }

    public static class Chestplate extends Eleganammra1Item {
        public Chestplate() {
            super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
        }
    }

    public static class Leggings extends Eleganammra1Item {
        public Leggings() {
            super(ArmorItem.Type.LEGGINGS, new Item.Properties());
        }
    }

    public static class Boots extends Eleganammra1Item {
        public Boots() {
            super(ArmorItem.Type.BOOTS, new Item.Properties());
        }
    }
}
