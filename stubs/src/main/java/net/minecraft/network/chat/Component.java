// Stand-in of the host (Minecraft 1.20.1): a chat text (literal or translated).
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static MutableComponent m_237119_() {
		return new MutableComponent("", null, new Object[0]);
	}

	/** The text as shown (translation keys resolved through the mod's lang file). */
	String getString();

	MutableComponent m_6881_();
}
