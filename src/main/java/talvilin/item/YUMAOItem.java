/*
 * Plain Item with m_41487_(64) and UNCOMMON rarity, overriding nothing.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YUMAOItem extends Item {
    public YUMAOItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
