// Stand-in of the host (Minecraft 1.20.1): the game's packet buffer, writing and reading real bytes.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.ShortTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf extends ByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/**
	 * Writes the position as three ints here, while the game packs it into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	/**
	 * There is no length check here, while the game throws for strings over 32767 characters.
	 */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		return m_130136_(32767);
	}

	public String m_130136_(int maxLength) {
		int n = m_130242_();
		// The decoded character count and negative lengths are not checked here, and a
		// RuntimeException replaces the game's DecoderException.
		if (n > maxLength * 3)
			throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + n + " > " + maxLength * 3 + ")");
		byte[] bytes = new byte[n];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	public FriendlyByteBuf m_130077_(UUID uuid) {
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	public UUID m_130259_() {
		return new UUID(readLong(), readLong());
	}

	public FriendlyByteBuf m_130068_(Enum<?> value) {
		return m_130130_(value.ordinal());
	}

	public <T extends Enum<T>> T m_130066_(Class<T> type) {
		return type.getEnumConstants()[m_130242_()];
	}

	/**
	 * Writes a key flag and the shown text here, while the game sends the component as JSON.
	 */
	public FriendlyByteBuf m_130083_(Component c) {
		if (c instanceof MutableComponent m && m.key() != null) {
			writeByte(1);
			m_130070_(m.key());
		} else {
			writeByte(0);
		}
		m_130070_(c.getString());
		return this;
	}

	public Component m_130238_() {
		byte kind = readByte();
		String key = kind == 1 ? m_130277_() : null;
		String text = m_130277_();
		if (key != null && text.equals(Component.m_237115_(key).getString()))
			return Component.m_237115_(key);
		return Component.m_237113_(text);
	}

	/**
	 * Writes no root name here and puts keys and strings as varint strings, while the game writes
	 * an empty root name and uses modified UTF-8 with two-byte lengths.
	 */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		if (tag == null) {
			writeByte(0);
		} else {
			writeByte(10);
			writePayload(tag);
		}
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		byte type = readByte();
		if (type == 0)
			return null;
		return (CompoundTag) readPayload(type);
	}

	public FriendlyByteBuf m_130055_(ItemStack stack) {
		if (stack.m_41619_()) {
			writeBoolean(false);
		} else {
			writeBoolean(true);
			// Writes the item as an id string here, while the game writes its numeric registry id
			// as a varint.
			m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
			writeByte(stack.m_41613_());
			m_130079_(stack.m_41783_());
		}
		return this;
	}

	public ItemStack m_130267_() {
		if (!readBoolean())
			return ItemStack.f_41583_;
		Item item = ForgeRegistries.ITEMS.getValue(m_130281_());
		int count = readByte();
		ItemStack stack = new ItemStack(item, count);
		stack.m_41751_(m_130260_());
		return stack;
	}

	private void writePayload(Tag tag) {
		switch (tag.m_7060_()) {
			case 1 -> writeByte(((NumericTag) tag).m_7063_());
			case 2 -> writeShort(((NumericTag) tag).m_7053_());
			case 3 -> writeInt(((NumericTag) tag).m_7047_());
			case 4 -> writeLong(((NumericTag) tag).m_7046_());
			case 5 -> writeFloat(((NumericTag) tag).m_7057_());
			case 6 -> writeDouble(((NumericTag) tag).m_7061_());
			case 8 -> m_130070_(tag.m_7916_());
			case 9 -> {
				ListTag list = (ListTag) tag;
				writeByte(list.m_7264_());
				writeInt(list.size());
				for (Tag t : list)
					writePayload(t);
			}
			case 10 -> {
				CompoundTag c = (CompoundTag) tag;
				for (String key : c.m_128431_()) {
					Tag t = c.m_128423_(key);
					writeByte(t.m_7060_());
					m_130070_(key);
					writePayload(t);
				}
				writeByte(0);
			}
			case 11 -> {
				int[] a = ((IntArrayTag) tag).m_128648_();
				writeInt(a.length);
				for (int v : a)
					writeInt(v);
			}
			// Byte and long arrays throw here, while the game writes every tag type.
			default -> throw new IllegalArgumentException("Unsupported NBT type " + tag.m_7060_());
		}
	}

	private Tag readPayload(int type) {
		switch (type) {
			case 1:
				return ByteTag.m_128266_(readByte());
			case 2:
				return ShortTag.m_129258_(readShort());
			case 3:
				return IntTag.m_128679_(readInt());
			case 4:
				return LongTag.m_128882_(readLong());
			case 5:
				return FloatTag.m_128566_(readFloat());
			case 6:
				return DoubleTag.m_128500_(readDouble());
			case 8:
				return StringTag.m_129297_(m_130277_());
			case 9: {
				int elementType = readByte();
				int n = readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < n; i++)
					list.add(readPayload(elementType));
				return list;
			}
			case 10: {
				CompoundTag c = new CompoundTag();
				for (byte t = readByte(); t != 0; t = readByte()) {
					String key = m_130277_();
					c.m_128365_(key, readPayload(t));
				}
				return c;
			}
			case 11: {
				int[] a = new int[readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = readInt();
				return new IntArrayTag(a);
			}
			default:
				throw new IllegalArgumentException("Unsupported NBT type " + type);
		}
	}

	@Override
	public FriendlyByteBuf writeByte(int v) {
		super.writeByte(v);
		return this;
	}

	@Override
	public FriendlyByteBuf writeBoolean(boolean v) {
		super.writeBoolean(v);
		return this;
	}

	@Override
	public FriendlyByteBuf writeInt(int v) {
		super.writeInt(v);
		return this;
	}

	@Override
	public FriendlyByteBuf writeDouble(double v) {
		super.writeDouble(v);
		return this;
	}
}
