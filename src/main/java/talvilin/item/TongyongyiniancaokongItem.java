/*
 * Keeps the item in continuous use and hands every use tick to ROCKOUTProcedure at the user's
 * current position. Use begins in m_7203_ and lasts until the player releases it or the duration
 * runs out, with the bow pose shown meanwhile.
 */
package talvilin.item;

import talvilin.procedures.ROCKOUTProcedure;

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
 * Held in use: ROCKOUTProcedure runs every use tick and summons at use ticks 29 and 59, so the use
 * lasts far longer than that.
 */
public class TongyongyiniancaokongItem extends Item {
    public TongyongyiniancaokongItem(){
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        // Use duration in ticks: 72000 is one hour at 20 ticks per second, so release, not expiry,
        // normally ends the use.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = InteractionResultHolder.m_19090_(entity.m_21120_(hand));
        // Starting use here is what makes m_5929_ run on later ticks.
        entity.m_6672_(hand);
        return ar;
    }

    @Override
    public void m_5929_(Level world, LivingEntity entity, ItemStack itemstack, int count) {
        // count, the ticks of use left, is not passed on; the procedure gets only the world, the
        // position and the entity.
        ROCKOUTProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
    }
}
