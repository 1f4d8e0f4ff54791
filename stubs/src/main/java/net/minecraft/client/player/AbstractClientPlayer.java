// Stand-in of the host (Minecraft 1.20.1): a player as the client sees it. Its tick also ticks the player's animation
// layers, as the player animation library's hook into this tick does.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level, BlockPos pos, float yRot) {
		super(level, pos, yRot);
	}

	/** tick */
	@Override
	public void m_8119_() {
		super.m_8119_();
		PlayerAnimationAccess.getPlayerAssociatedData(this).tick();
	}
}
