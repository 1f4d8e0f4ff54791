/*
 * Constructor-only Item using m_41487_(64) and UNCOMMON rarity, with no other behaviour.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YyunsubuliaoItem extends Item {
    public YyunsubuliaoItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
