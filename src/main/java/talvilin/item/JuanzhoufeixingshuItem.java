package talvilin.item;

import talvilin.procedures.FeixingshuProcedure;
import talvilin.procedures.FfeixingProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Use casts FfeixingProcedure, which sets this item's cooldown and enchants the stack; while the
 * stack is carried, FeixingshuProcedure runs each tick.
 */
public class JuanzhoufeixingshuItem extends Item {
    public JuanzhoufeixingshuItem(){
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        // Runs on both sides with the level the use happens in; the procedure splits the work.
        FfeixingProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
        return ar;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(itemstack, world, entity, slot, selected);
        // Every tick while carried, in any slot; the procedure itself checks the enchantment.
        FeixingshuProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
    }
}
