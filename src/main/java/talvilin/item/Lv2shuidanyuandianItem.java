package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Source text worn by the scroll table rather than taken, so it takes m_41503_(10) like
 * ZhenxianbaoItem.
 */
public class Lv2shuidanyuandianItem extends Item {
    public Lv2shuidanyuandianItem(){
        super(new Item.Properties().m_41503_(10).m_41497_(Rarity.UNCOMMON));
    }

}
