// Stand-in of the host (Minecraft 1.20.1): NBT int value.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int value;

	public IntTag(int value) {
		this.value = value;
	}

	/**
	 * New tag per call; the game caches values -128 to 1024.
	 */
	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}

	@Override
	public IntTag m_6426_() {
		return this;
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof IntTag other && other.value == value;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "";
	}
}
