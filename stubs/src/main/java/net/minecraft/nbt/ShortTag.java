// Stand-in of the host (Minecraft 1.20.1): NBT short value.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	private final short value;

	public ShortTag(short value) {
		this.value = value;
	}

	/**
	 * Always builds a new tag here, while the game reuses cached tags from -128 to 1024.
	 */
	public static ShortTag m_129258_(short value) {
		return new ShortTag(value);
	}

	@Override
	public byte m_7060_() {
		return 2;
	}

	@Override
	public ShortTag m_6426_() {
		return this;
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ShortTag other && other.value == value;
	}

	@Override
	public int hashCode() {
		return Short.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "s";
	}
}
