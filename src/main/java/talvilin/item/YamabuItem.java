/*
 * Constructor-only Item: m_41487_(64) plus COMMON rarity, and no overridden methods.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YamabuItem extends Item {
    public YamabuItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
