/*
 * Runs a three-stage spell combo driven by the boolean flags bookzhaoshi1, bookzhaoshi2 and
 * bookzhaoshi3 on the tag of the m_21205_ stack. Each stage plays animations, fires
 * FlyfireProcedure one or more times, clears its own flag and uses
 * ElegantSpellsMod.queueServerWork to set the next stage's flag later. Repeated calls therefore
 * cycle 1, 2, 3 and back to 1. Animations are applied directly on the client side. On a
 * ServerLevel they are broadcast as ElegantSpellsModAnimationMessage packets carrying the
 * animation name and the entity's m_19879_ id.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class BookzhaoshiProcedure {

	/**
	 * When only one stage flag is set, one stage runs per call. Each stage clears its flag, and
	 * the next flag is set only by a queued task, so the following stage block reads false until
	 * that task fires.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		// Nothing runs unless the stack from m_21205_ has the "flyfire" flag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("flyfire")) {
			// Stage 1 plays shifa1, fires FlyfireProcedure once and arms stage 2 after a delay of
			// 5.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("bookzhaoshi1")) {
				// The client and server branches have opposite m_5776_() conditions, so each side
				// does exactly one of them: set the animation locally, or send it over the
				// network.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
				}
				// The server path needs a Player on a ServerLevel. It walks the server's
				// connection list while holding a lock on that list, and sends only to connections
				// where m_129537_() is false and m_129536_() is true.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
					List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Connection _connection : _connections) {
							if (!_connection.m_129537_() && _connection.m_129536_()) {
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				// Only stage 1 checks elegantmna, and a value of 20 or below blocks the cast and
				// keeps the chain at stage 1. Without the capability, a fresh PlayerVariables is
				// read instead. Stages 2 and 3 never check it.
				if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna <= 20) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F60\u7684\u9B54\u529B\u4E0D\u591F\u5440\uFF0C\u5C0F\u9EBB\u74DC\u2026\u2026"), false);
					// By this point the shifa1 animation has already been played and sent, so a
					// refused cast still animates.
					return;
				} else {
					FlyfireProcedure.execute(world, x, y, z, entity);
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi1", false);
				{
					// The lambda re-reads m_21205_ when it runs. If the entity holds a different
					// stack by then, bookzhaoshi2 is written onto that stack instead.
					final int _distance = 5;
					ElegantSpellsMod.queueServerWork(_distance, () -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi2", true));
				}
			}
			// Stage 2 clears its flag at once and fires FlyfireProcedure now. After 10 it fires
			// again with a second shifa3 animation, and stage 3 is also armed after 10.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("bookzhaoshi2")) {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa3", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
					List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Connection _connection : _connections) {
							if (!_connection.m_129537_() && _connection.m_129536_()) {
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa3"), entity.m_19879_(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi2", false);
				FlyfireProcedure.execute(world, x, y, z, entity);
				{
					final int _distance = 10;
					// The task captures this call's world and coordinates, so the second shot
					// receives the same x, y and z as the first.
					ElegantSpellsMod.queueServerWork(_distance, () -> {
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa3", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
							List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Connection _connection : _connections) {
									if (!_connection.m_129537_() && _connection.m_129536_()) {
										ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa3"), entity.m_19879_(), true),
												_connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						FlyfireProcedure.execute(world, x, y, z, entity);
					});
				}
				{
					final int _distance = 10;
					ElegantSpellsMod.queueServerWork(_distance, () -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi3", true));
				}
			}
			// Stage 3 fires three FlyfireProcedure shots: one now, one after 10 and one after a
			// further 10. Their animations are shifa4, shifa1 and shifa4. Then bookzhaoshi1 is
			// re-armed after 15.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("bookzhaoshi3")) {
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa4", true);
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
					List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
					synchronized (_connections) {
						for (Connection _connection : _connections) {
							if (!_connection.m_129537_() && _connection.m_129536_()) {
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa4"), entity.m_19879_(), true),
										_connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				FlyfireProcedure.execute(world, x, y, z, entity);
				{
					final int _distance = 10;
					ElegantSpellsMod.queueServerWork(_distance, () -> {
						FlyfireProcedure.execute(world, x, y, z, entity);
						if (world.m_5776_()) {
							SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa1", true);
						}
						if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
							List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
							synchronized (_connections) {
								for (Connection _connection : _connections) {
									if (!_connection.m_129537_() && _connection.m_129536_()) {
										ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa1"), entity.m_19879_(), true),
												_connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
						{
							// This task is queued only when the outer task runs, so its delay
							// counts from then rather than from this call. The last shot therefore
							// comes after the bookzhaoshi1 re-arm queued with 15, and a new stage
							// 1 can begin before it fires.
							final int _innerDistance = 10;
							ElegantSpellsMod.queueServerWork(_innerDistance, () -> {
								FlyfireProcedure.execute(world, x, y, z, entity);
								if (world.m_5776_()) {
									SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa4", true);
								}
								if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _serverLevel) {
									List<Connection> _connections = _serverLevel.m_7654_().m_129919_().m_184193_();
									synchronized (_connections) {
										for (Connection _connection : _connections) {
											if (!_connection.m_129537_() && _connection.m_129536_()) {
												ElegantSpellsMod.PACKET_HANDLER
														.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa4"), entity.m_19879_(), true),
																_connection, NetworkDirection.PLAY_TO_CLIENT);
											}
										}
									}
								}
							});
						}
					});
				}
				{
					// Re-arming stage 1 closes the cycle. Like the other delayed writes, it
					// targets whatever m_21205_ returns when the task runs, while bookzhaoshi3 is
					// cleared immediately after this block.
					final int _distance = 15;
					ElegantSpellsMod.queueServerWork(_distance, () -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi1", true));
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("bookzhaoshi3", false);
			}
		}
	}
}
