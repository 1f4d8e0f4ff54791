package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Book held in the off hand by the spell procedures, which keep per-stack NBT flags on it, so it
 * does not stack.
 */
public class Iteambooklv1Item extends Item {
    public Iteambooklv1Item(){
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

}
