// Stand-in of the host (Minecraft 1.20.1): NBT float value.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float value;

	public FloatTag(float value) {
		this.value = value;
	}

	/**
	 * New tag per call; the game reuses one shared tag for 0.0F.
	 */
	public static FloatTag m_128566_(float value) {
		return new FloatTag(value);
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	public FloatTag m_6426_() {
		return this;
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof FloatTag other && other.value == value;
	}

	@Override
	public int hashCode() {
		return Float.hashCode(value);
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
