/*
 * Drinkable item whose use runs in three steps: m_7203_ starts using the given hand, m_6164_ and
 * m_8105_ give DRINK and 32 for every stack, and m_5922_ closes the use on the drinking entity.
 */
package talvilin.item;

import talvilin.procedures.HhuifuporProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

/**
 * Mana potion: drunk like a potion; when the drink finishes, HhuifuporProcedure adds 100 mana and
 * one is consumed.
 */
public class MoliyaoItem extends Item {
    public MoliyaoItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 32;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        entity.m_6672_(hand);
        return InteractionResultHolder.m_19096_(entity.m_21120_(hand));
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The inherited finish runs first, and its returned stack, not itemstack, is reduced by 1
        // and handed back, so 5 in hand become 4; the procedure runs after the inherited step.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        HhuifuporProcedure.execute(entity);
        retval.m_41774_(1);
        return retval;
    }
}
