/*
 * Plain Item: its properties set m_41487_(64) and UNCOMMON rarity, and no methods are overridden.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ZhihuibuliaoItem extends Item {
    public ZhihuibuliaoItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
