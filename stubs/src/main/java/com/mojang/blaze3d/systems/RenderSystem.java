// Stand-in of the host (Minecraft 1.20.1, Blaze3D): render state calls; nothing is drawn here, so they change nothing
// that is printed.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
