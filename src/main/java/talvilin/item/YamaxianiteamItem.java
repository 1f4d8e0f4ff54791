package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Worn inside a machine GUI, so it takes m_41503_(30) like YyumaobiItem instead of m_41487_(64).
 */
public class YamaxianiteamItem extends Item {
    public YamaxianiteamItem(){
        super(new Item.Properties().m_41503_(30).m_41497_(Rarity.UNCOMMON));
    }

}
