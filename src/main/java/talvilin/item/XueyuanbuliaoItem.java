/*
 * Plain Item: m_41487_(64) and UNCOMMON rarity are its only settings, with no overrides.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class XueyuanbuliaoItem extends Item {
    public XueyuanbuliaoItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
