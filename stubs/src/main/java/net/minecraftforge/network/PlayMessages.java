// Stand-in of the host (Forge): play messages of Forge's own channel; SpawnEntity tells a client to create a modded entity.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
