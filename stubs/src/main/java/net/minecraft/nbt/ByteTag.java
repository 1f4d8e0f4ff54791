// Stand-in of the host (Minecraft 1.20.1): NBT byte value.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte value;

	public ByteTag(byte value) {
		this.value = value;
	}

	/**
	 * New tag per call; the game returns a cached tag per byte value.
	 */
	public static ByteTag m_128266_(byte value) {
		return new ByteTag(value);
	}

	public static ByteTag m_128273_(boolean value) {
		return new ByteTag((byte) (value ? 1 : 0));
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	@Override
	public ByteTag m_6426_() {
		return this;
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteTag other && other.value == value;
	}

	@Override
	public int hashCode() {
		return Byte.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
