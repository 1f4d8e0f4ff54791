package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain fabric material item, UNCOMMON like the other fabrics.
 */
public class MolibuliaoItem extends Item {
    public MolibuliaoItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
    }

}
