/*
 * Item with no overrides, built from m_41487_(64) and Rarity.COMMON in its constructor.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Ttianliao7Item extends Item {
    public Ttianliao7Item(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
