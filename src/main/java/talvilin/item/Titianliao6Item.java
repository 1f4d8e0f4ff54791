/*
 * Behaviourless Item whose properties chain m_41487_(64) with COMMON rarity; nothing is
 * overridden.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class Titianliao6Item extends Item {
    public Titianliao6Item(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
