package talvilin.network;

import talvilin.procedures.ClibjavaProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Key C: casts the spells stored under the letter c in the off-hand book. The key mapping sends this message to the server
 * and also calls pressAction with the client player, so the procedure runs on both sides.
 */
public class ClibMessage {
	int type, pressedms;

	public ClibMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ClibMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ClibMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ClibMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs on the server thread, for the player who pressed the key.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		// The spells start from the player's own position.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			ClibjavaProcedure.execute(world, x, y, z, entity);
		}
	}
}
