// Stand-in of the host's network library (Netty 4.1 ByteBuf, as Minecraft 1.20.1 uses it): a growable byte buffer with
// separate read and write positions. Only the methods the game's buffers use.
package io.netty.buffer;

import java.util.Arrays;

public class ByteBuf {
	/** Shared storage: a FriendlyByteBuf wrapping a ByteBuf reads and writes the same bytes. */
	protected static final class Store {
		byte[] data = new byte[64];
		int readerIndex;
		int writerIndex;
	}

	private final Store store;

	protected ByteBuf() {
		this(new Store());
	}

	protected ByteBuf(ByteBuf source) {
		this(source.store);
	}

	private ByteBuf(Store store) {
		this.store = store;
	}

	/**
	 * Grows with no upper limit, whereas Netty throws IndexOutOfBoundsException when a write would
	 * pass the buffer's maxCapacity.
	 */
	private void ensure(int n) {
		if (store.writerIndex + n > store.data.length)
			store.data = Arrays.copyOf(store.data, Math.max(store.data.length * 2, store.writerIndex + n));
	}

	private int take(int n) {
		if (store.readerIndex + n > store.writerIndex)
			throw new IndexOutOfBoundsException("readerIndex(" + store.readerIndex + ") + length(" + n + ") exceeds writerIndex(" + store.writerIndex + ")");
		int at = store.readerIndex;
		store.readerIndex += n;
		return at;
	}

	public int readableBytes() {
		return store.writerIndex - store.readerIndex;
	}

	public boolean isReadable() {
		return readableBytes() > 0;
	}

	public int readerIndex() {
		return store.readerIndex;
	}

	public int writerIndex() {
		return store.writerIndex;
	}

	public ByteBuf writeByte(int v) {
		ensure(1);
		store.data[store.writerIndex++] = (byte) v;
		return this;
	}

	public byte readByte() {
		return store.data[take(1)];
	}

	public short readUnsignedByte() {
		return (short) (readByte() & 0xFF);
	}

	public ByteBuf writeBoolean(boolean v) {
		return writeByte(v ? 1 : 0);
	}

	public boolean readBoolean() {
		return readByte() != 0;
	}

	public ByteBuf writeShort(int v) {
		writeByte(v >> 8);
		return writeByte(v);
	}

	public short readShort() {
		return (short) ((readByte() & 0xFF) << 8 | readByte() & 0xFF);
	}

	public ByteBuf writeInt(int v) {
		writeShort(v >> 16);
		return writeShort(v);
	}

	public int readInt() {
		return (readShort() & 0xFFFF) << 16 | readShort() & 0xFFFF;
	}

	public ByteBuf writeLong(long v) {
		writeInt((int) (v >> 32));
		return writeInt((int) v);
	}

	public long readLong() {
		return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
	}

	public ByteBuf writeFloat(float v) {
		return writeInt(Float.floatToIntBits(v));
	}

	public float readFloat() {
		return Float.intBitsToFloat(readInt());
	}

	public ByteBuf writeDouble(double v) {
		return writeLong(Double.doubleToLongBits(v));
	}

	public double readDouble() {
		return Double.longBitsToDouble(readLong());
	}

	public ByteBuf writeBytes(byte[] src) {
		ensure(src.length);
		System.arraycopy(src, 0, store.data, store.writerIndex, src.length);
		store.writerIndex += src.length;
		return this;
	}

	public ByteBuf readBytes(byte[] dst) {
		System.arraycopy(store.data, take(dst.length), dst, 0, dst.length);
		return this;
	}
}
