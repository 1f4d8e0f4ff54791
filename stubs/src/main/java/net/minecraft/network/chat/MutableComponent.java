// Stand-in of the host (Minecraft 1.20.1): a chat text that can be appended to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.ChatFormatting;
import standin.Resources;

public class MutableComponent implements Component {
	@Nullable
	private final String literal;
	@Nullable
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(@Nullable String literal, @Nullable String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	/** The translation key, or null for literal text. */
	@Nullable
	public String key() {
		return key;
	}

	/** withStyle: printed text shows no colours, so the format changes nothing here. */
	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		for (ChatFormatting f : formats)
			m_130940_(f);
		return this;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent c = new MutableComponent(literal, key, args);
		c.siblings.addAll(siblings);
		return c;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (literal != null) {
			sb.append(literal);
		} else {
			String pattern = Resources.translate(key);
			int argIndex = 0;
			for (int i = 0; i < pattern.length(); i++) {
				char c = pattern.charAt(i);
				// Only one-digit positions such as %2$s are read here, while the game also accepts
				// longer position numbers.
				if (c == '%' && i + 3 < pattern.length() && Character.isDigit(pattern.charAt(i + 1)) && pattern.startsWith("$s", i + 2)) {
					int index = pattern.charAt(i + 1) - '1';
					// A missing argument gives empty text here, while the game shows the whole
					// untranslated pattern instead.
					sb.append(index >= 0 && index < args.length ? arg(args[index]) : "");
					i += 3;
					continue;
				}
				if (c == '%' && i + 1 < pattern.length()) {
					char n = pattern.charAt(i + 1);
					if (n == 's' && argIndex < args.length) {
						sb.append(arg(args[argIndex++]));
						i++;
						continue;
					}
					if (n == '%') {
						sb.append('%');
						i++;
						continue;
					}
				}
				sb.append(c);
			}
		}
		for (Component s : siblings)
			sb.append(s.getString());
		return sb.toString();
	}

	private static String arg(Object o) {
		return o instanceof Component c ? c.getString() : String.valueOf(o);
	}

	@Override
	public String toString() {
		return getString();
	}
}
