/*
 * Starts the "shifa1" animation for an entity, passing true as the animation flag on both paths.
 * On the client it applies the animation directly, casting the entity to Player. On the server,
 * and only for players, it sends a message with the name and the entity's network id to every
 * connection that is still open and not in-memory. The connection list is iterated while holding
 * its lock because it is a synchronized list.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;

import java.util.Iterator;
import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SetmagicProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
		}
		if (!world.m_5776_() && ((entity instanceof Player) && (world instanceof ServerLevel srvLvl_))) {
			// Broadcast the animation to every connected client
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_())
						ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true), connection,
								NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}
}
