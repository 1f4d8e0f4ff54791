package talvilin.item;

import talvilin.procedures.HuanxingshuProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Use casts HuanxingshuProcedure. The procedure wears the stack by 3, so the item is damageable.
 */
public class BooktianxingshuItem extends Item {
    public BooktianxingshuItem(){
        super(new Item.Properties().m_41503_(100).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        // Runs on both sides with the level the use happens in; the procedure splits the work.
        HuanxingshuProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, ar.m_19095_());
        return ar;
    }
}
