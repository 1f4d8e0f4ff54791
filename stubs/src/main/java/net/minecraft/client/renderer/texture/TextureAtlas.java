// Stand-in of the host (Minecraft 1.20.1): the texture atlases, here only their ids.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	/** LOCATION_BLOCKS */
	public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
}
