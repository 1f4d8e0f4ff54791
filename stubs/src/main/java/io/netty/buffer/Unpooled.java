// Stand-in of the host's network library (Netty 4.1): factory of heap buffers.
package io.netty.buffer;

public final class Unpooled {
	private Unpooled() {
	}

	public static ByteBuf buffer() {
		return new ByteBuf() {
		};
	}
}
