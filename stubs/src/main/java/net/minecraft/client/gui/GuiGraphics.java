// Stand-in of the host (Minecraft 1.20.1): draw calls of screens and the HUD; each blit and string prints one line
// with its screen position ("blit" / "text"), and a texture missing from the mod's resources prints "missing".
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.Assets;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final Minecraft minecraft;
	private final PoseStack pose = new PoseStack();

	public GuiGraphics(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** pose */
	public PoseStack m_280168_() {
		return pose;
	}

	private int px(int x) {
		return (int) Math.round(pose.translateX() + x * pose.scaleX());
	}

	private int py(int y) {
		return (int) Math.round(pose.translateY() + y * pose.scaleY());
	}

	/** blit(ResourceLocation, x, y, u, v, width, height, textureWidth, textureHeight) */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		standin.Log.print("blit", texture + " at " + px(x) + "," + py(y) + " size " + width + "x" + height + " uv " + (int) u + "," + (int) v + " of " + textureWidth + "x" + textureHeight);
		Assets.check(texture);
	}

	/** drawString(Font, Component, x, y, color, shadow) */
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	/** drawString(Font, String, x, y, color, shadow) */
	public int m_280056_(Font font, @Nullable String text, int x, int y, int color, boolean shadow) {
		if (text == null)
			return 0;
		standin.Log.print("text", "\"" + text + "\" at " + px(x) + "," + py(y) + " color " + hex(color) + (shadow ? " shadow" : ""));
		return x + font.m_92895_(text) + (shadow ? 1 : 0);
	}

	/** drawCenteredString(Font, String, x, y, color) */
	public void m_280137_(Font font, String text, int x, int y, int color) {
		m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true);
	}

	/** drawCenteredString(Font, Component, x, y, color) */
	public void m_280653_(Font font, Component text, int x, int y, int color) {
		m_280137_(font, text.getString(), x, y, color);
	}

	private static String hex(int color) {
		return String.format("#%08x", color);
	}
}
