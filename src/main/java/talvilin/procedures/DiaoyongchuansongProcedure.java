/*
 * Teleports the caster along its look direction when its mana and knowledge allow. First it starts
 * the "yongchao0" animation: on the client it is set locally, and on the server it is sent as a
 * packet to each connection that is connected and not in memory. The elegantmna value must then be
 * at least 50 and knowledge above 50. The offset is the look vector times eleganthurt times 10,
 * added to the entity's own position. If the block at the target passes the occlusion check, a
 * random refusal message is shown and no mana is spent. Otherwise 50 mana is taken and synced,
 * particles and the enderman teleport sound play at x, y, z and at the target, and the entity is
 * moved.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class DiaoyongchuansongProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double curx = 0;
		double cury = 0;
		double curz = 0;
		double tranx = 0;
		double trany = 0;
		double tranz = 0;
		double rand = 0;
		double rand2 = 0;
		// On the client the entity is cast to Player without a check, so it must be a player
		// there.
		if (world.m_5776_())
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao0", true);
		if (!world.m_5776_()) {
			if (entity instanceof Player && world instanceof ServerLevel _level) {
				// The server's connection list is shared with the network code. It is iterated
				// while holding its own lock.
				List<Connection> _connectionsList = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_connectionsList) {
					for (Connection _cc : _connectionsList) {
						if (!_cc.m_129537_()) {
							if (_cc.m_129536_() == true) {
								// The packet carries the entity's id so each client animates the
								// right entity.
								ElegantSpellsMod.PACKET_HANDLER.sendTo(
										new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao0"), entity.m_19879_(), true), _cc,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
		}
		// Exactly 50 mana passes. An entity without the capability reads a fresh PlayerVariables
		// instance instead.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 50) {
			// Knowledge of 50 or less fails, so the teleport needs a value above 50.
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
				// nextInt includes both bounds, so 1, 2 and 3 are equally likely. The values are
				// small whole numbers held in a double, so the == tests are exact.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (rand == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("你的学识可能有些拙劣……"), true);
				} else if (rand == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("哦吼吼……还是得继续学习呢！"), true);
				} else if (rand == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("最好是学习点什么东西……"), true);
				}
			} else {
				// Teleport along the look direction, distance scaled by the eleganthurt value
				curx = entity.m_20154_().f_82479_
						* (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt
						* 10;
				// Example: look vector (0, 0, 1) with eleganthurt 2 gives an offset of (0, 0, 20).
				// From (100, 64, 100) the target becomes (100, 64, 120).
				cury = entity.m_20154_().f_82480_
						* (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt
						* 10;
				curz = entity.m_20154_().f_82481_
						* (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).eleganthurt
						* 10;
				// The target is based on the entity's own coordinates, not on the x, y, z
				// parameters.
				tranx = entity.m_20185_() + curx;
				trany = entity.m_20186_() + cury;
				tranz = entity.m_20189_() + curz;
				// Only the one block containing the target point is checked, found by flooring
				// each coordinate (64.7 becomes 64). No other block at the destination is tested.
				if (world.m_8055_(BlockPos.m_274561_(tranx, trany, tranz)).m_60815_()) {
					rand2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					if (rand2 == 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("貌似要嵌入到墙里面了"), true);
					} else if (rand2 == 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("呃……无法传送"), true);
					} else if (rand2 == 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("我们不能钻到墙或者地面里面去……"), true);
					}
				} else {
					{
						// Mana is taken only after the block check passes. If the capability is
						// absent, ifPresent does nothing and no mana is taken.
						final double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							// Syncing sends the new mana value to the client after it is written.
							capability.syncPlayerVariables(entity);
						});
					}
					// Each call sends 20 particles spread by 1 on each axis at speed 0.1, and only
					// on a server level.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 20, 1, 1, 1, 0.1);
					// On the server, the null player means everyone nearby hears the sound. On the
					// client it plays only locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					{
						Entity _ent = entity;
						// The server player's connection is also told the new position, keeping
						// its current yaw and pitch, so the client moves with it.
						_ent.m_6021_(tranx, trany, tranz);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(tranx, trany, tranz, _ent.m_146908_(), _ent.m_146909_());
					}
					// The same four particle types are sent at the destination, in the reverse
					// order.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), tranx, trany, tranz, 20, 1, 1, 1, 0.1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(tranx, trany, tranz), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(tranx, trany, tranz, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
			}
		} else {
			// Reached when mana is below 50. Nothing else runs here apart from the animation
			// already started.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("魔力不够啊……小麻瓜"), true);
		}
	}
}
