/*
 * Runs when an entity uses the block at (x, y, z). An entity with a knowledge value of 20 or less
 * gets one of three random refusal messages. Otherwise, if the block entity's "fabirc" flag is
 * clear and the main hand holds at least 16 SUYAMA, the code charges 50 elegantmna, removes 16
 * SUYAMA, sets the flag and animation 2, and queues a delayed job. That job drops one YAMABU,
 * resets the animation to 0 and clears the flag. The flag in the block entity's persistent data is
 * the only state the immediate path and the job share, and while it is set every new use ends in
 * the busy message.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class FangshajiDangYouJiFangKuaiShiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// If the capability is absent, a fresh PlayerVariables is read instead, so the entity is
		// judged by that object's default values.
		if ((entity
				.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()))
						.knowledge <= 20) {
			// The roll is inclusive from 1 to 3, so it always picks one of the three messages, and
			// each is sent only on the server side.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (rand == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u5f97\u9700\u8981\u5b66\u70b9\u77e5\u8bc6\u624d\u53ef\u4ee5\u9a71\u52a8\u8fd9\u4e2a\u4e1c\u897f\u2026\u2026"), (true));
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u54e6\u543c\u543c\u2026\u2026\u8fd8\u662f\u5f97\u7ee7\u7eed\u5b66\u4e60\u5462\uff01"), (true));
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4f60\u7684\u5b66\u8bc6\u751a\u81f3\u65e0\u6cd5\u9a71\u52a8\u8fd9\u4e2a\u4e1c\u897f\u2026\u2026"), (true));
			}
		} else {
			// the block entity flag "fabirc" marks the machine as busy
			if (!new Object() {
				// The tag is read as a boolean from the block entity's persistent data; a position
				// with no block entity counts as false, which lets the start path run.
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world, BlockPos.m_274561_(x, y, z), "fabirc")) {
				// The item is compared with the item form of the SUYAMA block; a non-living entity
				// is treated as holding an empty stack, so it always fails here.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModBlocks.SUYAMA
						.get().m_5456_()) {
					{
						// Animation 1 is set before the count and mana checks, so it changes even
						// when those checks fail below. It only applies when the block has an
						// integer property named "animation" whose range includes the value; flag
						// 3 updates neighbours and sends the change to clients.
						int _value = 1;
						BlockPos _pos = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_pos);
						Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("animation");
						if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_value))
							world.m_7731_(_pos, _bs.m_61124_(_ip, _value), 3);
					}
					// Only the held stack counts: 10 in hand plus 10 elsewhere in the inventory
					// fails this check.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() >= 16) {
						if ((entity
								.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 50) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.loom.select_pattern")), SoundSource.BLOCKS,
											1, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.loom.select_pattern")), SoundSource.BLOCKS,
											1, 1, false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
							{
								// The new value is the read value minus 50, for example 73 becomes
								// 23. It is written back and synced only if the capability is
								// present, so without it nothing changes.
								double _setval = (entity
										.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 50;
								entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.elegantmna = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The busy flag is set only on the server, followed by a block update
							// at the position.
							if (!world.m_5776_()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockEntity _blockEntity = world.m_7702_(_bp);
								BlockState _bs = world.m_8055_(_bp);
								if (_blockEntity != null)
									_blockEntity.getPersistentData().m_128379_("fabirc", (true));
								if (world instanceof Level _level)
									_level.m_7260_(_bp, _bs, _bs, 3);
							}
							// Up to 16 SUYAMA are removed by item type from anywhere in the
							// inventory or the crafting grid, not necessarily from the held stack.
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(ElegantSpellsModBlocks.SUYAMA.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 16, _player.f_36095_.m_39730_());
							}
							{
								int _value = 2;
								BlockPos _pos = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("animation");
								if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_value))
									world.m_7731_(_pos, _bs.m_61124_(_ip, _value), 3);
							}
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u9a6c\u4e0a\u5c31\u597d\u2026\u2026"), (true));
							// The job captures only world and the coordinates; when it runs, it
							// does not check the entity, its mana or the block again.
							ElegantSpellsMod.queueServerWork(100, () -> {
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.loom.take_result")), SoundSource.BLOCKS,
												1, 1);
									} else {
										_level.m_7785_(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.loom.take_result")), SoundSource.BLOCKS,
												1, 1, false);
									}
								}
								if (world instanceof ServerLevel _level) {
									// One YAMABU spawns at the exact coordinates with a pickup
									// delay of 10.
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.YAMABU.get()));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
								{
									// The animation is reset before the flag is cleared, and
									// clearing the flag is what allows the next run.
									int _value = 0;
									BlockPos _pos = BlockPos.m_274561_(x, y, z);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _prop = _bs.m_60734_().m_49965_().m_61081_("animation");
									if (_prop instanceof IntegerProperty _ip && _ip.m_6908_().contains(_value))
										world.m_7731_(_pos, _bs.m_61124_(_ip, _value), 3);
								}
								if (!world.m_5776_()) {
									BlockPos _bp = BlockPos.m_274561_(x, y, z);
									BlockEntity _blockEntity = world.m_7702_(_bp);
									BlockState _bs = world.m_8055_(_bp);
									if (_blockEntity != null)
										_blockEntity.getPersistentData().m_128379_("fabirc", (false));
									if (world instanceof Level _level)
										_level.m_7260_(_bp, _bs, _bs, 3);
								}
							});
						} else {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u9b54\u529b\u4e0d\u8db3\u5462\u2026\u2026"), (true));
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u6570\u91cf\u4e0d\u591f\u54e6\u2026\u2026\u9700\u898116\u6735\u4e9a\u9ebb\u82b1"), (true));
					}
				} else {
					// The main hand does not hold SUYAMA, so a hint message is shown and nothing
					// else changes.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u55ef\u2026\u2026\u53ef\u4ee5\u8bd5\u8bd5\u5c06\u4e9a\u9ebb\u82b1\u653e\u5165\u8fd9\u91cc\u2026\u2026"), (true));
				}
			} else {
				// This is the busy path; it repeats the message shown when a run starts.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u9a6c\u4e0a\u5c31\u597d\u2026\u2026"), (true));
			}
		}
	}
}
