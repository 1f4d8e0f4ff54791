// Stand-in of the host (Minecraft 1.20.1): NBT map of named values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
	/**
	 * Keeps keys in insertion order, so key sets, copies and merges iterate in the order entries
	 * were put; the game's compound uses a hash map with no set order.
	 */
	private final Map<String, Tag> tags;

	public CompoundTag() {
		this(new LinkedHashMap<>());
	}

	protected CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	@Override
	public byte m_7060_() {
		return 10;
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public int m_128440_() {
		return tags.size();
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	@Nullable
	public Tag m_128365_(String key, Tag tag) {
		if (tag == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, tag);
	}

	public void m_128344_(String key, byte v) {
		tags.put(key, ByteTag.m_128266_(v));
	}

	public void m_128376_(String key, short v) {
		tags.put(key, ShortTag.m_129258_(v));
	}

	public void m_128405_(String key, int v) {
		tags.put(key, IntTag.m_128679_(v));
	}

	public void m_128356_(String key, long v) {
		tags.put(key, LongTag.m_128882_(v));
	}

	public void m_128350_(String key, float v) {
		tags.put(key, FloatTag.m_128566_(v));
	}

	public void m_128347_(String key, double v) {
		tags.put(key, DoubleTag.m_128500_(v));
	}

	public void m_128359_(String key, String v) {
		tags.put(key, StringTag.m_129297_(v));
	}

	public void m_128379_(String key, boolean v) {
		tags.put(key, ByteTag.m_128273_(v));
	}

	public void m_128385_(String key, int[] v) {
		tags.put(key, new IntArrayTag(v));
	}

	public void m_128362_(String key, UUID v) {
		tags.put(key, NbtUtils.m_129226_(v));
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4;
	}

	public UUID m_128342_(String key) {
		return NbtUtils.m_129233_(m_128423_(key));
	}

	@Nullable
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public byte m_128435_(String key) {
		Tag t = tags.get(key);
		return t == null ? 0 : t.m_7060_();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		int t = m_128435_(key);
		if (t == type)
			return true;
		if (type != 99)
			return false;
		return t >= 1 && t <= 6;
	}

	private NumericTag numeric(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	public byte m_128445_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.m_7063_();
	}

	public short m_128448_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.m_7053_();
	}

	public int m_128451_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0 : n.m_7047_();
	}

	public long m_128454_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0L : n.m_7046_();
	}

	public float m_128457_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0.0F : n.m_7057_();
	}

	public double m_128459_(String key) {
		NumericTag n = numeric(key);
		return n == null ? 0.0 : n.m_7061_();
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public int[] m_128465_(String key) {
		return tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[0];
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public CompoundTag m_128391_(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			Tag t = e.getValue();
			if (t instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(e.getKey(), t.m_6426_());
		}
		return this;
	}

	@Override
	public CompoundTag m_6426_() {
		Map<String, Tag> copy = new LinkedHashMap<>();
		for (Map.Entry<String, Tag> e : tags.entrySet())
			copy.put(e.getKey(), e.getValue().m_6426_());
		return new CompoundTag(copy);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		// Writes keys in insertion order here; the game's string form sorts the keys first.
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (!first)
				sb.append(',');
			first = false;
			String k = e.getKey();
			sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : StringTag.m_129297_(k).toString()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
