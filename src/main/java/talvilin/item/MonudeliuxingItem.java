package talvilin.item;

import talvilin.procedures.TiantangliuxingProcedure;
import talvilin.procedures.TiantangliuxingopenProcedure;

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
 * Held in use: TiantangliuxingProcedure runs every use tick and acts at use tick 59, so the use
 * lasts far longer than that; letting go runs TiantangliuxingopenProcedure. The procedure wears
 * the stack by 5, so the item is damageable.
 */
public class MonudeliuxingItem extends Item {
    public MonudeliuxingItem(){
        super(new Item.Properties().m_41503_(100).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
        entity.m_6672_(hand);
        return ar;
    }

    @Override
    public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
        TiantangliuxingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
        TiantangliuxingopenProcedure.execute(world, entity);
    }
}
