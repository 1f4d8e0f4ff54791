/*
 * When a living entity is using one particular spell item, shows a hint or casts a rock spell.
 * With knowledge of 50 or less, the player gets one of three random action-bar hints. Otherwise
 * the "shifa2" animation is applied on the client, and on the server it is sent to remote clients.
 * Use ticks 29 and 59 each cost 50 mana from the player-variables capability, and when paid,
 * summon a rock ahead of the caster with two sounds and four particle bursts. The tick checks test
 * for exact counts, so only calls made on those ticks cast anything.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class ROCKOUTProcedure {
	/**
	 * x, y and z place both sounds, and y also sets the height of the rock and the particles; the
	 * horizontal spawn point comes from the entity's own position and look direction instead.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean ONECE1 = false;
		boolean ONECE2 = false;
		double rand = 0;
		// Reads the item the entity is currently using; a non-living entity falls back to the
		// empty stack, which never matches the spell item, so nothing happens.
		if ((entity instanceof LivingEntity _entUseItem1 ? _entUseItem1.m_21211_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.TONGYONGYINIANCAOKONG.get()) {
			// Too little knowledge: show one of three random hints instead of casting
			if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge) <= 50) {
				// Mth.nextInt includes both bounds, so rand is 1, 2 or 3 and exactly one hint
				// branch runs; knowledge of exactly 50 still lands here because the test is <= 50.
				rand = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (rand == 1) {
					// Hints are sent only on the logical server, and the true flag puts them on
					// the action bar instead of in chat.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), true);
				} else if (rand == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), true);
				} else if (rand == 3) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
				}
			} else {
				// On the client the animation is applied directly; the entity is cast to Player
				// here, so this path expects a player.
				if (world.m_5776_()) {
					SetupAnimationsProcedure.setAnimationClientside((Player) entity, "shifa2", false);
				}
				// The server side only broadcasts for players; non-player entities get no
				// animation from this branch.
				if (!world.m_5776_() && ((entity instanceof Player) && (world instanceof ServerLevel srvLvl_))) {
					// Broadcast the animation to every connected client
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					// The server's connection list is a synchronized list, so it must be iterated
					// while holding its lock to avoid concurrent modification by other threads.
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// Skips in-memory connections and ones that are no longer connected;
							// each packet carries the animation name, the entity's network id and
							// the flag.
							if (!connection.m_129537_() && connection.m_129536_())
								ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("shifa2"), entity.m_19879_(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// First cast happens at use tick 29; a non-living entity reads 0 here and never
				// matches, and a call that does not land exactly on tick 29 misses this cast.
				if ((entity instanceof LivingEntity _entUseTicks2 ? _entUseTicks2.m_21252_() : 0) == 29) {
					// Costs 50 mana, so exactly 50 still casts and leaves 0; if the capability is
					// absent, a fresh default decides the test, and the ifPresent below then
					// writes nothing.
					if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) >= 50) {
						// The new value is computed first, then written and synced so clients see
						// it; for example, 80 mana becomes 30, which then fails the 59-tick check,
						// so only one rock appears.
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
						if (!ONECE1) {
							// Summon the rock three blocks in front of the caster
							if (world instanceof ServerLevel _level) {
								// Rock position is caster X and Z plus three times the look
								// vector's horizontal parts, at y + 1.5; X=10, Z=5 with look
								// x=0.6, z=0.8 gives 11.8 and 7.4, which BlockPos.containing
								// floors to block 11, 7.
								Entity entityToSpawn = ElegantSpellsModEntities.ROCK.get().m_262496_(_level,
										BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3)), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// Random yaw in [0, 360) degrees, from a nextFloat value in
									// [0, 1) times 360.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// On the server, playSound with a null player is heard by
									// everyone nearby, including the caster; the client branch
									// only plays the sound locally.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.break")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.break")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
							// Four bursts of five particles each, spread up to one block per axis
							// with speed 0.1, centred on the unrounded spawn point rather than the
							// floored block position the rock uses.
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get(), (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_(ParticleTypes.f_123783_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_(ParticleTypes.f_123796_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
						}
					}
				}
				// Second cast at use tick 59, thirty ticks after the first, with the same cost and
				// effects; it needs its own 50 mana, so casting both rocks takes at least 100.
				if ((entity instanceof LivingEntity _entUseTicks3 ? _entUseTicks3.m_21252_() : 0) == 59) {
					if (((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna) >= 50) {
						double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
						entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.elegantmna = _setval;
							capability.syncPlayerVariables(entity);
						});
						if (!ONECE2) {
							ONECE2 = ONECE1;
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = ElegantSpellsModEntities.ROCK.get().m_262496_(_level,
										BlockPos.m_274561_((entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3)), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.break")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.break")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1);
								} else {
									_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1, false);
								}
							}
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get(), (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_(ParticleTypes.f_123783_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
							if (world instanceof ServerLevel)
								((ServerLevel) world).m_8767_(ParticleTypes.f_123796_, (entity.m_20185_() + entity.m_20154_().f_82479_ * 3), (y + 1.5), (entity.m_20189_() + entity.m_20154_().f_82481_ * 3), 5, 1, 1, 1, 0.1);
						}
					}
				}
			}
		}
	}
}
