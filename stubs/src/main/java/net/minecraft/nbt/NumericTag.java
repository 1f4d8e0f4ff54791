// Stand-in of the host (Minecraft 1.20.1): a numeric NBT value; the conversions are those of its Number.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	public long m_7046_() {
		return m_8103_().longValue();
	}

	public int m_7047_() {
		return m_8103_().intValue();
	}

	public short m_7053_() {
		return m_8103_().shortValue();
	}

	public byte m_7063_() {
		return m_8103_().byteValue();
	}

	public double m_7061_() {
		return m_8103_().doubleValue();
	}

	public float m_7057_() {
		return m_8103_().floatValue();
	}

	public abstract Number m_8103_();

	@Override
	public String m_7916_() {
		return m_8103_().toString();
	}
}
