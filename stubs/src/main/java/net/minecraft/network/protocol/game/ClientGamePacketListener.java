// Stand-in of the host (Minecraft 1.20.1): the client's receiver of play packets.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
