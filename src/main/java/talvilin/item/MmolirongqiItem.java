package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with the common material settings; no code gives it a behaviour of its own.
 */
public class MmolirongqiItem extends Item {
    public MmolirongqiItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
    }

}
