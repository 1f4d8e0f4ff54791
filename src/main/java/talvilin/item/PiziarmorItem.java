/*
 * Wearable GeckoLib armour piece built on an inline ArmorMaterial whose per-slot values come from
 * four-entry arrays read by slot index. On the client, initializeClient hands over one
 * IClientItemExtensions that owns a single GeoArmorRenderer and prepares it before each draw.
 * registerControllers adds nothing, so the instance cache only serves the GeoItem contract.
 */
package talvilin.item;

import talvilin.item.model.PiziarmorModel;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib armour: the slot comes from the ArmorItem.Type passed in, and the worn piece is drawn by
 * a GeoArmorRenderer over PiziarmorModel. No animation is played.
 */
public class PiziarmorItem extends ArmorItem implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PiziarmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(new ArmorMaterial() {
            // Per-slot arrays are indexed by m_20749_: feet, legs, chest, head.
            @Override
            public int m_266425_(ArmorItem.Type type) {
                // Base values are scaled by 15: a chest piece (index 2) gives 16 × 15 = 240 and a
                // head piece (index 3) gives 11 × 15 = 165.
                return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // This table is read without scaling, so a full set of four sums to 1 + 2 + 3 + 1
                // = 7.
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
                // The string names this material; SUPAOItem builds a second inline material with
                // the same numbers under "supao".
                return "piziarmor";
            }

            @Override
            public float m_6651_() {
                // Both float values are 0 whatever the slot, so pieces differ only through the two
                // integer tables.
                return 0f;
            }

            @Override
            public float m_6649_() {
                return 0f;
            }
        }, type, properties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<PiziarmorItem> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Built on first use, on the client only.
                if (this.renderer == null)
                    this.renderer = new GeoArmorRenderer<>(new PiziarmorModel());
                // One renderer serves every wearer and slot, so it is re-prepared with this
                // entity, stack, slot and base model before it is returned as the model to draw.
                this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
