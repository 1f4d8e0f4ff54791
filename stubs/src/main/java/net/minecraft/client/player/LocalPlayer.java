// Stand-in of the host (Minecraft 1.20.1): the client's own player. It has the entity id of its server player, so
// messages naming that id find it; closing a container also closes it on the server, as the game's packet does.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class LocalPlayer extends AbstractClientPlayer {
	/** minecraft */
	protected final Minecraft f_108619_;

	public LocalPlayer(ClientLevel level, int entityId) {
		super(level, new BlockPos(0, 64, 0), 0.0F);
		this.f_108619_ = Minecraft.m_91087_();
		this.m_20234_(entityId);
	}

	/** closeContainer: tells the server, then closes on the client */
	@Override
	public void m_6915_() {
		Host.sendToServer(() -> {
			ServerPlayer player = Host.serverPlayer();
			if (player != null)
				player.m_9230_();
		});
		this.m_108762_();
	}

	/** clientSideCloseContainer */
	public void m_108762_() {
		super.m_6915_();
		this.f_108619_.m_91152_(null);
	}
}
