/*
 * Consumes mana and a held item to swap the block at the given position for another block, with
 * sound and particle effects. One static entry point first resets the block's "animation"
 * property, then picks one of three exclusive branches from the entity's main-hand item: one
 * specific item, a second specific item, or anything tagged minecraft:flowers. Each branch needs
 * at least 10 elegantmna, which it subtracts and syncs through the player-variables capability.
 * The first two branches swap in a new block and hand off to YANMOTAITIHUANProcedure. The flower
 * branch also carries block entity data across and queues a delayed second swap that drops six
 * HUAFEN items.
 */
package talvilin.procedures;

import com.google.common.collect.UnmodifiableIterator;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class YyanmotaijiagongProcedure {
	/**
	 * Entry point; the coordinates are doubles and are turned into a BlockPos each time a position
	 * is needed, so every block read and write here targets the same cell.
	 */
	public static void execute(
			LevelAccessor world, double x, double y, double z, Entity entity
	) {
		// A null entity ends the call before anything is touched, including the animation reset
		// below.
		if (entity == null)
			return;
		int animation = 0;
		BlockPos blockPos = BlockPos.m_274561_(x, y, z);
		BlockState blockState = world.m_8055_(blockPos);
		// Sets "animation" to 0 only when the block declares an IntegerProperty of that name whose
		// allowed values include 0; flag 3 updates neighbours and sends the change to clients.
		// This runs before the item and mana checks, so even a use that changes nothing else
		// resets it.
		if (blockState.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp
				&& _integerProp.m_6908_().contains(animation))
			world.m_7731_(blockPos, blockState.m_61124_(_integerProp, animation), 3);
		// A non-living entity is tested with the empty stack, so it matches none of the three
		// branches. The branches are checked in this order and at most one runs.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42500_) {
			// Needs at least 10 mana: 25 leaves 15, exactly 10 leaves 0, and 9 falls through to
			// the insufficient-mana message.
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 10) {
				{
					// The new value is computed from the orElse read. If the capability is absent,
					// that read uses a fresh PlayerVariables and the ifPresent write below is
					// skipped.
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 10;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ElegantSpellsModVariables.PlayerVariables _vars = (ElegantSpellsModVariables.PlayerVariables) capability;
						_vars.elegantmna = _setval;
						// Syncing right after the write keeps the client copy of the mana value in
						// step with the server.
						_vars.syncPlayerVariables(entity);
					});
				}
				// On the server this plays the sound to nearby players (null means no player is
				// excluded); on the client it plays only locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(Items.f_42500_));
					// Removes at most one item of the same item type from the player's inventory
					// and crafting slots, from whichever slot holds one, not necessarily the hand.
					_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				// Particles are sent only from a ServerLevel: 80 particles spread 1 by 3 by 1
				// blocks on x, y and z, at speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 80, 1.0, 3.0, 1.0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 1.0, 3.0, 1.0, 0.1);
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bso = world.m_8055_(_bp);
					BlockState _bsn = ElegantSpellsModBlocks.GEOTIHUAN.get().m_49966_();
					// For each property of the old state, looks up a property with the same name
					// on the new block and copies the value across. A value the new property
					// rejects throws, and the catch keeps that property's default.
					UnmodifiableIterator iterator = _bso.m_61148_().entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
						Property _property = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						if (_property != null && _bsn.m_61143_(_property) != null)
							try {
								_bsn = _bsn.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
					}
					// This branch copies no block entity data, so any block entity at the cell
					// starts fresh after the swap.
					world.m_7731_(_bp, _bsn, 3);
				}
				// Runs after the swap with the same position, so it sees the newly placed block.
				YANMOTAITIHUANProcedure.execute(world, x, y, z, entity);
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("你魔力不足"), false);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 10) {
				{
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 10;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ElegantSpellsModVariables.PlayerVariables _vars = (ElegantSpellsModVariables.PlayerVariables) capability;
						_vars.elegantmna = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = (new ItemStack(Items.f_42413_));
					_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 80, 1.0, 3.0, 1.0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 1.0, 3.0, 1.0, 0.1);
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bso = world.m_8055_(_bp);
					// Unlike the first branch, this swaps in GEOYANMOTAITIHUAN_2.
					BlockState _bsn = ElegantSpellsModBlocks.GEOYANMOTAITIHUAN_2.get().m_49966_();
					UnmodifiableIterator iterator = _bso.m_61148_().entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
						Property _property = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						if (_property != null && _bsn.m_61143_(_property) != null)
							try {
								_bsn = _bsn.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bsn, 3);
				}
				YANMOTAITIHUANProcedure.execute(world, x, y, z, entity);
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("你魔力不足"), false);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:flowers")))) {
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 10) {
				{
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 10;
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						ElegantSpellsModVariables.PlayerVariables _vars = (ElegantSpellsModVariables.PlayerVariables) capability;
						_vars.elegantmna = _setval;
						_vars.syncPlayerVariables(entity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				if (entity instanceof Player _player) {
					// Uses the held stack itself, so whichever flower is in the hand decides which
					// item type is removed.
					ItemStack _setstack = (entity instanceof LivingEntity ? ((LivingEntity) entity).m_21205_() : ItemStack.f_41583_);
					_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.place")), SoundSource.BLOCKS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123790_, x, y, z, 80, 1.0, 3.0, 1.0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 10, 1.0, 3.0, 1.0, 0.1);
				{
					BlockPos _bp = BlockPos.m_274561_(x, y, z);
					BlockState _bso = world.m_8055_(_bp);
					BlockState _bsn = ElegantSpellsModBlocks.GEOYANMOTAITIHUAN_2.get().m_49966_();
					UnmodifiableIterator iterator = _bso.m_61148_().entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
						Property _property = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						if (_property != null && _bsn.m_61143_(_property) != null)
							try {
								_bsn = _bsn.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
					}
					// Saves the block entity's data and marks the old one removed before the swap.
					// Afterwards it loads that data into the new block's entity, if there is one,
					// and swallows any load error.
					BlockEntity _be = world.m_7702_(_bp);
					CompoundTag _bnbt = null;
					if (_be != null) {
						_bnbt = _be.m_187480_();
						_be.m_7651_();
					}
					world.m_7731_(_bp, _bsn, 3);
					if (_bnbt != null) {
						_be = world.m_7702_(_bp);
						if (_be != null)
							try {
								_be.m_142466_(_bnbt);
							} catch (Exception e) {
							}
					}
				}
				{
					// Sets "animation" to 1 on the new block, but only when that property exists
					// and allows 1.
					int _value = 1;
					BlockPos _pos = BlockPos.m_274561_(x, y, z);
					BlockState _bs = world.m_8055_(_pos);
					if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp
							&& _integerProp.m_6908_().contains(_value))
						world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				}
				// Queues the rest of the branch with a delay of 100 passed to queueServerWork. The
				// lambda captures world, coordinates and entity, and swaps whatever block stands
				// at the cell when it runs.
				ElegantSpellsMod.queueServerWork(100, () -> {
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bso = world.m_8055_(_bp);
						// The block placed after the delay; its properties are filled from the
						// block present at that time.
						BlockState _bsn = ElegantSpellsModBlocks.GEOYANMOTAI.get().m_49966_();
						UnmodifiableIterator iterator = _bso.m_61148_().entrySet().iterator();
						// Copies matching properties; once all are copied, swaps the block and runs the finishing effects
						copyProperties:
						while (true) {
							Map.Entry<Property<?>, Comparable<?>> _entry;
							Property _property;
							do {
								do {
									// An exhausted iterator means every copyable property is set,
									// so the swap and the finishing effects run here.
									if (!iterator.hasNext()) {
										// Same save, remove and reload of block entity data as in
										// the first flower swap, so the data survives both
										// replacements.
										BlockEntity _bex = world.m_7702_(_bp);
										CompoundTag _bnbtx = null;
										if (_bex != null) {
											_bnbtx = _bex.m_187480_();
											_bex.m_7651_();
										}
										world.m_7731_(_bp, _bsn, 3);
										if (_bnbtx != null) {
											_bex = world.m_7702_(_bp);
											if (_bex != null)
												try {
													_bex.m_142466_(_bnbtx);
												} catch (Exception e) {
												}
										}
										// Sent only from the server, to chat.
										if (entity instanceof Player _player) {
											if (!_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("马上就好哦！"), false);
										}
										// Runs exactly six passes; breaking to copyProperties then
										// leaves both loops and ends the queued task. Each pass
										// drops one HUAFEN item, so six in total.
										int spawnCount = 0;
										while (true) {
											if (spawnCount >= 6) {
												break copyProperties;
											}
											if (world instanceof ServerLevel _level) {
												ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) ElegantSpellsModItems.HUAFEN.get()));
												// The item waits 10 before it can be picked up.
												entityToSpawn.m_32010_(10);
												entityToSpawn.m_149678_();
												_level.m_7967_(entityToSpawn);
											}
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													// The break sound plays at a quarter of full volume
													// on each of the six passes.
													_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.break")),
															SoundSource.BLOCKS, 0.25F, 1
													);
												} else {
													_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.break")), SoundSource.BLOCKS, 0.25F,
															1, false
													);
												}
											}
											// Four bursts of 32 particles per pass, so 128 per
											// pass and 768 over the six passes.
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123796_, x, y, z, 32, 1.0, 3.0, 1.0, 0.1);
											if (world instanceof ServerLevel _level)
												_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.LANHUA.get(), x, y, z, 32, 1.0, 3.0, 1.0, 0.1);
											if (world instanceof ServerLevel _level)
												_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.HUANGHUA.get(), x, y, z, 32, 1.0, 3.0, 1.0, 0.1);
											if (world instanceof ServerLevel _level)
												_level.m_8767_((SimpleParticleType) ElegantSpellsModParticleTypes.HONGHUA.get(), x, y, z, 32, 1.0, 3.0, 1.0, 0.1);
											{
												// Resets "animation" to 0; the first pass makes the
												// change and later passes find it already 0.
												int _valuex = 0;
												BlockPos _pos = BlockPos.m_274561_(x, y, z);
												BlockState _bs = world.m_8055_(_pos);
												if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerPropx
														&& _integerPropx.m_6908_().contains(_valuex))
													world.m_7731_(_pos, _bs.m_61124_(_integerPropx, _valuex), 3);
											}
											spawnCount++;
										}
									}
									// Reached only while entries remain, so next() is never called
									// on an empty iterator.
									_entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
									// Looks up the same-named property on the new block; the inner
									// do-while skips entries with no match.
									_property = _bsn.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
								} while (_property == null);
							} while (_bsn.m_61143_(_property) == null);
							// A value the new property rejects throws here and is ignored, keeping
							// the default, and the loop goes on to the next entry.
							try {
								_bsn = _bsn.m_61124_(_property, (Comparable) _entry.getValue());
							} catch (Exception e) {
							}
						}
					}
				});
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("你魔力不足"), false);
		}
	}
}
