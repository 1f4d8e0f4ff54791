/*
 * Item with only a constructor, chaining m_41487_(64) and Rarity.UNCOMMON onto fresh properties.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ZzisurongItem extends Item {
    public ZzisurongItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
