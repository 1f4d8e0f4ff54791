/*
 * Constructor-only Item configured with m_41487_(64) and RARE rarity; no methods are overridden.
 */
package talvilin.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class WateriteamItem extends Item {
    public WateriteamItem(){
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
    }

}
