// Stand-in of the host (Minecraft 1.20.1): something whose content can be cleared.
package net.minecraft.world;

public interface Clearable {
	/** clearContent */
	void m_6211_();
}
