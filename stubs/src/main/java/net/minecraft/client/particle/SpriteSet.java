// Stand-in of the host (Minecraft 1.20.1): the sprites of one particle type (from assets/<ns>/particles/<id>.json).
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** get(age, lifetime): the frame for this point of the particle's life */
	TextureAtlasSprite m_5819_(int age, int lifetime);

	/** get(RandomSource): a random frame */
	TextureAtlasSprite m_213979_(RandomSource random);
}
