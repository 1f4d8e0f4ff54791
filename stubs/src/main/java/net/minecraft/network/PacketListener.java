// Stand-in of the host (Minecraft 1.20.1): the receiver of packets on one side.
package net.minecraft.network;

public interface PacketListener {
}
