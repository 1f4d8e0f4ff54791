// Stand-in of the host (Minecraft 1.20.1): NBT long value.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	private final long value;

	public LongTag(long value) {
		this.value = value;
	}

	/**
	 * Always builds a new tag here, while the game reuses cached tags from -128 to 1024.
	 */
	public static LongTag m_128882_(long value) {
		return new LongTag(value);
	}

	@Override
	public byte m_7060_() {
		return 4;
	}

	@Override
	public LongTag m_6426_() {
		return this;
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LongTag other && other.value == value;
	}

	@Override
	public int hashCode() {
		return Long.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "L";
	}
}
