/*
 * Constructor-only Item: its properties get m_41487_(64) and COMMON rarity, and nothing else
 * changes.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Ttianwu3Item extends Item {
    public Ttianwu3Item(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
