package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain material item, set up like its siblings Ttianwu3Item and Titianliao6Item.
 */
public class Tianliao9Item extends Item {
    public Tianliao9Item(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
