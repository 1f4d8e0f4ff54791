// Stand-in of the host (Minecraft 1.20.1): a player as the client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, BlockPos pos, float yRot) {
		super(level, pos, yRot);
	}
}
