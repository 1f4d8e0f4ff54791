package talvilin.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Melee item of the same shape as XulifazhangItem: only the main-hand slot carries the two extra
 * modifiers, and each hit costs 1 durability.
 */
public class XuetifazhangItem extends Item {
    public XuetifazhangItem(){
        super(new Item.Properties().m_41503_(250).m_41497_(Rarity.UNCOMMON));
    }
    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        if (equipmentSlot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // Inherited entries go in first, so the two ADDITION modifiers extend the map instead
            // of replacing it.
            builder.putAll(super.m_7167_(equipmentSlot));
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 5, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", (-2.4), AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.m_7167_(equipmentSlot);
    }
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        // Each hit costs 1 through m_41622_; the callback acts on sourceentity's main-hand slot.
        itemstack.m_41622_(1, sourceentity, (e) -> {
            e.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }
}
