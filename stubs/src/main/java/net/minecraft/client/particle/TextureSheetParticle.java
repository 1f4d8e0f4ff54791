// Stand-in of the host (Minecraft 1.20.1): a quad particle showing one sprite of its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	/** sprite */
	protected TextureAtlasSprite f_108321_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	/** setSprite */
	protected void m_108337_(TextureAtlasSprite sprite) {
		this.f_108321_ = sprite;
	}

	/** pickSprite */
	public void m_108335_(SpriteSet sprites) {
		this.m_108337_(sprites.m_213979_(this.f_107223_));
	}

	/** setSpriteFromAge */
	public void m_108339_(SpriteSet sprites) {
		if (!this.f_107220_)
			this.m_108337_(sprites.m_5819_(this.f_107224_, this.f_107225_));
	}
}
