/*
 * Item configured with m_41503_(10) instead of m_41487_ and UNCOMMON rarity; nothing is
 * overridden.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ZhenxianbaoItem extends Item {
    public ZhenxianbaoItem(){
        super(new Item.Properties().m_41503_(10).m_41497_(Rarity.UNCOMMON));
    }

}
