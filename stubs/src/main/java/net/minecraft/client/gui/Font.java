// Stand-in of the host (Minecraft 1.20.1): the GUI font; widths by a fixed advance per character.
package net.minecraft.client.gui;

public class Font {
	/** width(String) */
	public int m_92895_(String text) {
		int w = 0;
		for (int i = 0; i < text.length(); i++)
			w += text.charAt(i) < 0x2E80 ? 6 : 9;
		return w;
	}
}
