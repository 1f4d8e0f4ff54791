// Stand-in of the host (GeckoLib 4.x): an item animated by GeckoLib (armour, display items); each stack may carry an
// animation id in its tag; the clock is the client's tick count.
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public interface GeoItem extends SingletonGeoAnimatable {
	String ID_NBT_KEY = "GeckoLibID";

	/** The animation id of a stack, Long.MAX_VALUE when it has none. */
	static long getId(ItemStack stack) {
		if (stack.m_41783_() == null || !stack.m_41783_().m_128441_(ID_NBT_KEY))
			return Long.MAX_VALUE;
		return stack.m_41783_().m_128454_(ID_NBT_KEY);
	}

	@Override
	default double getTick(Object itemStack) {
		return Minecraft.m_91087_().ticks();
	}
}
