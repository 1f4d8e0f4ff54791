// Stand-in of the host (Forge): a mod's message channel. A message is encoded to bytes, decoded on the other side and handed to that side's handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Host;

public class SimpleChannel {
	private record Handler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		@SuppressWarnings("unchecked")
		void encode(Object msg, FriendlyByteBuf buf) {
			buf.writeByte(index);
			encoder.accept((M) msg, buf);
		}

		void decodeAndHandle(FriendlyByteBuf buf, NetworkEvent.Context context) {
			M msg = decoder.apply(buf);
			handler.accept(msg, () -> context);
		}
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Handler<?>> byClass = new HashMap<>();
	private final Map<Integer, Handler<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
		Handler<M> handler = new Handler<>(index, encoder, decoder, messageConsumer);
		byClass.put(messageType, handler);
		byIndex.put(index, handler);
	}

	private FriendlyByteBuf encode(Object msg) {
		Handler<?> handler = byClass.get(msg.getClass());
		if (handler == null)
			throw new IllegalArgumentException("Invalid message " + msg.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		handler.encode(msg, buf);
		return buf;
	}

	private void decodeAndHandle(FriendlyByteBuf buf, NetworkDirection direction, ServerPlayer sender) {
		// The index is read as a signed byte, so 128 to 255 arrive negative; Forge reads it
		// unsigned.
		int index = buf.readByte();
		byIndex.get(index).decodeAndHandle(buf, new NetworkEvent.Context(direction, sender));
	}

	/** From the client to the server, handled there with the client's player as sender. */
	public <M> void sendToServer(M message) {
		FriendlyByteBuf buf = encode(message);
		Host.sendToServer(() -> decodeAndHandle(buf, NetworkDirection.PLAY_TO_SERVER, Host.serverPlayer()));
	}

	/** Over one connection: the world's client is at the other end of its player's connection. */
	public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
		if (direction == NetworkDirection.PLAY_TO_SERVER) {
			sendToServer(message);
			return;
		}
		// A message for any other connection is dropped; Forge would send it over that connection.
		if (manager.player() != Host.serverPlayer())
			return;
		FriendlyByteBuf buf = encode(message);
		Host.sendToClient(() -> decodeAndHandle(buf, NetworkDirection.PLAY_TO_CLIENT, null));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		ServerPlayer player = Host.serverPlayer();
		if (player == null || !target.reaches(player))
			return;
		FriendlyByteBuf buf = encode(message);
		Host.sendToClient(() -> decodeAndHandle(buf, NetworkDirection.PLAY_TO_CLIENT, null));
	}
}
