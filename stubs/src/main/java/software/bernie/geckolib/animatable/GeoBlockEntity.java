// Stand-in of the host (GeckoLib 4.x): a block entity animated by GeckoLib; its clock is the client's tick count.
package software.bernie.geckolib.animatable;

import net.minecraft.client.Minecraft;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoBlockEntity extends GeoAnimatable {
	@Override
	default double getTick(Object blockEntity) {
		return Minecraft.m_91087_().ticks();
	}
}
