// Stand-in of the host (Minecraft 1.20.1 + Forge): a key binding; presses reach every binding on the key, as Forge allows.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
		ALL.add(this);
	}

	/** click: a press of the key queues one click on each binding of it. */
	public static void m_90835_(int keyCode) {
		for (KeyMapping mapping : List.copyOf(ALL))
			if (mapping.key == keyCode)
				mapping.clickCount++;
	}

	/** set: the key went down or up. */
	public static void m_90837_(int keyCode, boolean down) {
		for (KeyMapping mapping : List.copyOf(ALL))
			if (mapping.key == keyCode)
				mapping.m_7249_(down);
	}

	/** releaseAll */
	public static void m_90863_() {
		for (KeyMapping mapping : List.copyOf(ALL))
			if (mapping.isDown)
				mapping.m_7249_(false);
	}

	/** The binding of that name (the game's ALL map), null if none. */
	@javax.annotation.Nullable
	public static KeyMapping byName(String name) {
		for (KeyMapping mapping : ALL)
			if (mapping.name.equals(name))
				return mapping;
		return null;
	}

	/** setDown */
	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	/** consumeClick */
	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public int getKeyCode() {
		return key;
	}
}
