// Stand-in of the host (Minecraft 1.20.1): the overlay (hurt flash) texture coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** NO_OVERLAY */
	public static final int f_118083_ = 655360;
}
