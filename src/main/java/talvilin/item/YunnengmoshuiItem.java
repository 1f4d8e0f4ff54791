/*
 * Item without overrides whose properties are m_41487_(64) and the RARE rarity tier.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YunnengmoshuiItem extends Item {
    public YunnengmoshuiItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
    }

}
