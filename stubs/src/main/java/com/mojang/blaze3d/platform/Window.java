// Stand-in of the host (Minecraft 1.20.1, Blaze3D): the game window, 854x480 at GUI scale 2.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width = 854;
	private final int height = 480;
	private final int guiScale = 2;

	/** getGuiScaledWidth */
	public int m_85445_() {
		return width / guiScale;
	}

	/** getGuiScaledHeight */
	public int m_85446_() {
		return height / guiScale;
	}
}
