/*
 * Plain Item that calls m_41503_(30) rather than m_41487_, with UNCOMMON rarity.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YyumaobiItem extends Item {
    public YyumaobiItem(){
        super(new Item.Properties().m_41503_(30).m_41497_(Rarity.UNCOMMON));
    }

}
