package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain material item, set up like its siblings Ttianwu3Item and Titianliao6Item.
 */
public class Tianwu2Item extends Item {
    public Tianwu2Item(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
