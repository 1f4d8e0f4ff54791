// Stand-in of the host (Minecraft 1.20.1): the two hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND,
	OFF_HAND
}
