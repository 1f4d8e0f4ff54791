/*
 * Runs a cauldron-style brewing step at a block position. It first reads an integer "blockstate"
 * property on the block one below, then checks the player's knowledge value, then matches the
 * three ingredient slots of the player's open menu against eleven fixed recipes. A match plays a
 * brew sound, takes one item from each slot, swaps the block at the position to
 * GEOTIHUANJIAOBANGUN and sets its "animation" property to 1. Tasks queued through
 * ElegantSpellsMod.queueServerWork later drop the results, swap the block back to GEOJIAOBANGUN if
 * it is still there, and step "animation" to 2 and then 0. Failing either gate sends a fixed
 * action-bar hint and closes the menu instead.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields, so calls share no state. Each call works from its arguments, the world and the
 * player's open menu, and the tasks it queues capture only the world and the three coordinates.
 */
public class JjioabanjavaProcedure {
	/**
	 * Expects x, y and z to name the block being used. Each BlockPos.m_274561_ call floors them,
	 * so x = 4.9 and x = 4.0 both address column 4, and y = 64.0 makes the checked block the one
	 * at 63. Nothing is returned; every effect is a world change, a menu change, a message or a
	 * queued task.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world read, so no message, sound or block change
		// happens.
		if (entity == null)
			return;
		// Holds the 1 to 3 roll for the low-knowledge message. It stays 0 on every other path and
		// nothing else reads it.
		double item = 0;
		// Reads the integer property named "blockstate" from the block below, or -1 when that
		// block has no integer property of that name. Only the value 2 lets brewing go on. A value
		// of 0 or 1, or a plain block with no such property (giving -1), falls through to the hint
		// at the bottom of the method.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_().m_49965_().m_61081_("blockstate") instanceof IntegerProperty _getip1
				? world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_61143_(_getip1)
				: -1) == 2) {
			// Brewing needs knowledge above 50: a value of 50 takes this refusal branch and 51
			// reaches the recipes. An entity without the capability is judged by a freshly built
			// PlayerVariables, whose default knowledge is set in that class.
			if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
				// Mth.m_216271_ rolls an integer from 1 to 3, both ends included, using a new
				// RandomSource each call. Each of the three messages therefore comes up about a
				// third of the time.
				item = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				// The menu is closed before any message, so a refused player's ingredient slots
				// are never read or consumed on this path.
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Each message is sent only when the player's level is not client-side, so it is
				// shown once from the server. The true flag places it in the action bar rather
				// than in chat.
				if (item == 1) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u53EF\u80FD\u6709\u4E9B\u62D9\u52A3\u2026\u2026"), true);
				} else if (item == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u54E6\u543C\u543C\u2026\u2026\u8FD8\u662F\u5F97\u7EE7\u7EED\u5B66\u4E60\u5462\uFF01"), true);
				} else if (item == 3) {
					// Because the roll includes both bounds, 3 is its top value and no roll can
					// skip all three branches.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
				}
			} else {
				// slots 0, 1 and 2 of the open menu hold the recipe ingredients
				if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:dianji")))
						&& (entity instanceof Player _plrSlotItem1 && _plrSlotItem1.f_36096_ instanceof Supplier _splr1 && _splr1.get() instanceof Map _slt1
								? ((Slot) _slt1.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.YUNNENGMOSHUI.get()
						&& (entity instanceof Player _plrSlotItem2 && _plrSlotItem2.f_36096_ instanceof Supplier _splr2 && _splr2.get() instanceof Map _slt2
								? ((Slot) _slt2.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// A brew sound at pitch 0.9 marks the start; the finishing sound in the queued
					// task uses 0.8. A world that is a LevelAccessor but not a Level plays no
					// sound at all.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server, the null player argument sends the sound to every
							// nearby listener, including the player who triggered it.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							// On a client the sound plays only locally, and the false argument
							// plays it without a distance delay.
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// consume one of each ingredient
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						// Taking one item turns a stack of 5 into 4 and empties a slot that held a
						// single item. The broadcast afterwards pushes the changed slot to the
						// client viewing the menu.
						_player.f_36096_.m_38946_();
					}
					// Each take re-checks the menu shape on its own. The recipe check above
					// already required that shape, so all three takes remove exactly one item.
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					// Slot 2 loses its ITEAMMAGIC here. That is what stops the same recipe from
					// firing again on a later call unless the player has more.
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					// swap in the brewing block, keeping matching state properties and block entity data
					{
						// The swap targets the block at the position itself, one above the block
						// whose "blockstate" was checked.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						// Starts from GEOTIHUANJIAOBANGUN's default state; the loop below then
						// lays the old state's values over it.
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						// Walks every property of the current state. Each one the new block shares
						// by name has its value copied, so an "animation" value present on both
						// blocks carries across the swap.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							// The lookup is by name only, so a property with the same name but a
							// different type is still found here and left to the try below.
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							// A property the new block lacks comes back null and is skipped, so
							// the new state keeps its default for everything not shared.
							if (property != null && _bs.m_61143_(property) != null)
								try {
									// Setting the value throws when it is not allowed for the new
									// property, for example an integer outside its range. The
									// empty catch then leaves that property at its default and
									// moves on to the next.
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Reads any block entity at the position before the block is replaced, so
						// its data can be carried over.
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							// Saves the data without id or position metadata, so it can be loaded
							// into whatever block entity the new block creates.
							_bnbt = _be.m_187480_();
							// Marks the old block entity removed before the replacement is placed.
							_be.m_7651_();
						}
						// Flag 3 both updates neighbouring blocks and sends the change to clients.
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							// Fetches the block entity created by the new block, if any. When
							// GEOTIHUANJIAOBANGUN creates none, the saved data is simply dropped.
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									// If the new block entity rejects the saved data, the
									// exception is swallowed and the entity keeps its fresh
									// defaults.
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Value 1 is the animation state held while the brew is pending.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						// Sets "animation" only when the block now at the position has that
						// integer property and 1 is among its allowed values; otherwise the state
						// is left unchanged. The same guarded set is used later to write 2 and
						// then 0.
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Everything after the start runs in this task queued with 300. It drops the
					// result, and places GEOJIAOBANGUN only if GEOTIHUANJIAOBANGUN still stands at
					// the position by then.
					ElegantSpellsMod.queueServerWork(300, () -> {
						// Runs when the queued task fires and reads the world afresh at that
						// moment. Two bursts of 60 particles each appear one block above the
						// position, spread up to 1 on each axis at speed 0.1; only a ServerLevel
						// can send them.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						// Finishing sound at pitch 0.8, split between server and client the same
						// way as the start sound.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						// The drop does not depend on the block check further down, so the result
						// appears even if the block was broken during the delay. It spawns two
						// blocks above the position, and only in a ServerLevel.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.NITAIFUWEN.get()));
							// A pickup delay of 10 keeps the item from being collected the instant
							// it appears.
							entityToSpawn.m_32010_(10);
							// Gives the dropped result an unlimited lifetime, so it does not
							// despawn while it lies there.
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Compares against the block now at the position, not the one placed at
						// the start. A block that was broken or replaced during the delay is left
						// as it is.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							// Same name-matched property copy as the first swap, this time back to
							// GEOJIAOBANGUN's default state.
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								// Block entity data survives this return swap the same way it
								// survived the first one.
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2 is written even when the return swap above was skipped.
							// It lands on whatever block now stands there, provided that block has
							// an "animation" integer property allowing 2.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						// A further delay of 20, counted from when this task runs, resets the
						// animation. From the recipe match, the whole cycle is 300 followed by 20.
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								// Writes 0 as the final animation value. Like the earlier sets, it
								// is skipped when the property is missing or disallows 0.
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 2: slot 0 needs Items.f_42447_, slot 1 any item tagged minecraft:fuwen,
				// and slot 2 ITEAMMAGIC. It yields two WATERITEAM and one Items.f_42446_. It is
				// tested even if recipe 1 matched in this same call, against the slots as recipe 1
				// left them.
				if ((entity instanceof Player _plrSlotItem3 && _plrSlotItem3.f_36096_ instanceof Supplier _splr3 && _splr3.get() instanceof Map _slt3
						? ((Slot) _slt3.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42447_
						&& (entity instanceof Player _plrSlotItem4 && _plrSlotItem4.f_36096_ instanceof Supplier _splr4 && _splr4.get() instanceof Map _slt4
								? ((Slot) _slt4.get(1)).m_7993_()
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:fuwen")))
						&& (entity instanceof Player _plrSlotItem5 && _plrSlotItem5.f_36096_ instanceof Supplier _splr5 && _splr5.get() instanceof Map _slt5
								? ((Slot) _slt5.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound at pitch 0.9, the same as in recipe 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Takes one item from slot 0. When that empties the slot, every later check in
					// this call finds nothing in slot 0 to match.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Swaps to GEOTIHUANJIAOBANGUN with the same name-matched property copy
						// and block entity carry-over as in recipe 1.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// Flag 3 updates neighbours and informs clients, as in the first swap.
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 while brewing; the write is skipped if the property is
						// missing or disallows 1.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Same delay of 300 as recipe 1. The task captures world, x, y and z but not
					// the entity, so it still runs if the player has left.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						// Spawns two separate entities holding one WATERITEAM each rather than a
						// single stack of two; index0 only counts the passes.
						for (int index0 = 0; index0 < 2; index0++) {
							if (world instanceof ServerLevel _level) {
								// Each WATERITEAM appears two blocks above the position, like
								// every other result.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.WATERITEAM.get()));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						}
						if (world instanceof ServerLevel _level) {
							// Items.f_42446_ is handed back alongside the result. It skips the
							// unlimited-lifetime call, so unlike the results it despawns on the
							// normal item-entity timer.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Items.f_42446_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// The return swap happens only if GEOTIHUANJIAOBANGUN still stands here
						// once the delay has passed.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							// Places GEOJIAOBANGUN with the copied properties; the saved block
							// entity data is reloaded just below.
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation goes to 2 now and, after 20 more, to 0, exactly as in
							// recipe 1.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 3: slot 0 needs Items.f_42448_, slot 1 an item tagged minecraft:fuwen,
				// and slot 2 ITEAMMAGIC. It yields one FIREITEAM plus Items.f_42446_. That
				// FIREITEAM is the slot 0 ingredient of recipe 5, which makes these two a two-step
				// chain.
				if ((entity instanceof Player _plrSlotItem6 && _plrSlotItem6.f_36096_ instanceof Supplier _splr6 && _splr6.get() instanceof Map _slt6
						? ((Slot) _slt6.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42448_
						&& (entity instanceof Player _plrSlotItem7 && _plrSlotItem7.f_36096_ instanceof Supplier _splr7 && _splr7.get() instanceof Map _slt7
								? ((Slot) _slt7.get(1)).m_7993_()
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:fuwen")))
						&& (entity instanceof Player _plrSlotItem8 && _plrSlotItem8.f_36096_ instanceof Supplier _splr8 && _splr8.get() instanceof Map _slt8
								? ((Slot) _slt8.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 3, pitch 0.9, server or client branch as before.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Each of the three slots loses exactly one item, with the changes broadcast
					// to the viewing client after each take.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Replaces the block at the position, carrying over shared properties and
						// block entity data.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 marks the pending brew.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// After 300 the task drops this recipe's results and restores the block.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One FIREITEAM with a pickup delay of 10 and unlimited lifetime.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.FIREITEAM.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							// The same returned item as recipe 2, again without the
							// unlimited-lifetime call.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(Items.f_42446_));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						// Return swap only if the working block is still present.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, then 0 after 20 more.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 4: slot 0 must hold the item form of the vanilla block Blocks.f_50112_,
				// obtained with m_5456_ because slots hold items rather than blocks. Slot 1 needs
				// an item tagged minecraft:fuwen and slot 2 ITEAMMAGIC. It yields one ELEGANT and
				// hands nothing back.
				if ((entity instanceof Player _plrSlotItem9 && _plrSlotItem9.f_36096_ instanceof Supplier _splr9 && _splr9.get() instanceof Map _slt9
						? ((Slot) _slt9.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Blocks.f_50112_.m_5456_()
						&& (entity instanceof Player _plrSlotItem10 && _plrSlotItem10.f_36096_ instanceof Supplier _splr10 && _splr10.get() instanceof Map _slt10
								? ((Slot) _slt10.get(1)).m_7993_()
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:fuwen")))
						&& (entity instanceof Player _plrSlotItem11 && _plrSlotItem11.f_36096_ instanceof Supplier _splr11 && _splr11.get() instanceof Map _slt11
								? ((Slot) _slt11.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 4.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Ingredient takes for recipe 4, one per slot.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap, the same as in the earlier recipes.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 4.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 4, 300 after the match.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One ELEGANT is the whole result; unlike recipes 2 and 3, nothing is
							// returned alongside it.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.ELEGANT.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Restores GEOJIAOBANGUN only if the working block survived the delay.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2 for the finished brew.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						// Resets animation to 0 after another 20.
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 5: slot 0 needs FIREITEAM, slot 1 an item tagged minecraft:fuwen, and
				// slot 2 ITEAMMAGIC; it yields one FFEIHUO. Starting from Items.f_42448_, recipe 3
				// followed by this one uses two fuwen items and two ITEAMMAGIC over two brews and
				// leaves one Items.f_42446_. The two cannot chain within one call, because recipe
				// 3's output only drops after its delay.
				if ((entity instanceof Player _plrSlotItem12 && _plrSlotItem12.f_36096_ instanceof Supplier _splr12 && _splr12.get() instanceof Map _slt12
						? ((Slot) _slt12.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FIREITEAM.get()
						&& (entity instanceof Player _plrSlotItem13 && _plrSlotItem13.f_36096_ instanceof Supplier _splr13 && _splr13.get() instanceof Map _slt13
								? ((Slot) _slt13.get(1)).m_7993_()
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:fuwen")))
						&& (entity instanceof Player _plrSlotItem14 && _plrSlotItem14.f_36096_ instanceof Supplier _splr14 && _splr14.get() instanceof Map _slt14
								? ((Slot) _slt14.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 5.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Takes the FIREITEAM from slot 0, one at a time.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Swaps in the working block for recipe 5.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 5.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 5.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One FFEIHUO, dropped two blocks above the position.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.FFEIHUO.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Conditional return swap for recipe 5.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 6: slot 0 needs HUAFEN, slot 1 an item tagged minecraft:fuwen, and slot 2
				// ITEAMMAGIC; it yields one ITEAMHUDIE. Recipes 2 through 6 all share the fuwen
				// tag in slot 1 and ITEAMMAGIC in slot 2 and differ only in slot 0.
				if ((entity instanceof Player _plrSlotItem15 && _plrSlotItem15.f_36096_ instanceof Supplier _splr15 && _splr15.get() instanceof Map _slt15
						? ((Slot) _slt15.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.HUAFEN.get()
						&& (entity instanceof Player _plrSlotItem16 && _plrSlotItem16.f_36096_ instanceof Supplier _splr16 && _splr16.get() instanceof Map _slt16
								? ((Slot) _slt16.get(1)).m_7993_()
								: ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:fuwen")))
						&& (entity instanceof Player _plrSlotItem17 && _plrSlotItem17.f_36096_ instanceof Supplier _splr17 && _splr17.get() instanceof Map _slt17
								? ((Slot) _slt17.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 6.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// One item taken from each slot.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap for recipe 6.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 6.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 6.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One ITEAMHUDIE, with unlimited lifetime.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.ITEAMHUDIE.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Conditional return swap for recipe 6.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 7: slot 0 needs Items.f_42498_, slot 1 exactly YUNNENGMOSHUI (an item,
				// not a tag), and slot 2 ITEAMMAGIC; it yields one MOSHUILV_1. Recipe 11 uses the
				// same slot 0 item but needs WATERITEAM in slot 1, so a single set of slots
				// matches at most one of the two.
				if ((entity instanceof Player _plrSlotItem18 && _plrSlotItem18.f_36096_ instanceof Supplier _splr18 && _splr18.get() instanceof Map _slt18
						? ((Slot) _slt18.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42498_
						&& (entity instanceof Player _plrSlotItem19 && _plrSlotItem19.f_36096_ instanceof Supplier _splr19 && _splr19.get() instanceof Map _slt19
								? ((Slot) _slt19.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.YUNNENGMOSHUI.get()
						&& (entity instanceof Player _plrSlotItem20 && _plrSlotItem20.f_36096_ instanceof Supplier _splr20 && _splr20.get() instanceof Map _slt20
								? ((Slot) _slt20.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 7.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Each brew uses one YUNNENGMOSHUI from slot 1, an item that recipe 11 makes
					// two at a time.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap for recipe 7.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 7.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 7.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One MOSHUILV_1, the ingredient that recipe 8 needs two of.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.MOSHUILV_1.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Conditional return swap for recipe 7.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 8: slots 0 and 1 both need MOSHUILV_1 and slot 2 needs ITEAMMAGIC; it
				// yields one MMOSHUILV_2. Each run takes one MOSHUILV_1 from each of the two
				// slots, so a stack in slot 0 alone does not match, and two runs of recipe 7
				// supply one run of this.
				if ((entity instanceof Player _plrSlotItem21 && _plrSlotItem21.f_36096_ instanceof Supplier _splr21 && _splr21.get() instanceof Map _slt21
						? ((Slot) _slt21.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MOSHUILV_1.get()
						&& (entity instanceof Player _plrSlotItem22 && _plrSlotItem22.f_36096_ instanceof Supplier _splr22 && _splr22.get() instanceof Map _slt22
								? ((Slot) _slt22.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MOSHUILV_1.get()
						&& (entity instanceof Player _plrSlotItem23 && _plrSlotItem23.f_36096_ instanceof Supplier _splr23 && _splr23.get() instanceof Map _slt23
								? ((Slot) _slt23.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 8.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// Removes one MOSHUILV_1 from slot 0; slot 1 loses one as well below.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap for recipe 8.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 8.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 8.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One MMOSHUILV_2, which recipe 9 takes in pairs.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.MMOSHUILV_2.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Conditional return swap for recipe 8.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 9: slots 0 and 1 both need MMOSHUILV_2 and slot 2 needs ITEAMMAGIC; it
				// yields one MMONSHUILV_3. The pair input halves the count at each step: four
				// MOSHUILV_1 become two MMOSHUILV_2 through recipe 8, then one MMONSHUILV_3 here.
				if ((entity instanceof Player _plrSlotItem24 && _plrSlotItem24.f_36096_ instanceof Supplier _splr24 && _splr24.get() instanceof Map _slt24
						? ((Slot) _slt24.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMOSHUILV_2.get()
						&& (entity instanceof Player _plrSlotItem25 && _plrSlotItem25.f_36096_ instanceof Supplier _splr25 && _splr25.get() instanceof Map _slt25
								? ((Slot) _slt25.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMOSHUILV_2.get()
						&& (entity instanceof Player _plrSlotItem26 && _plrSlotItem26.f_36096_ instanceof Supplier _splr26 && _splr26.get() instanceof Map _slt26
								? ((Slot) _slt26.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 9.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// One MMOSHUILV_2 taken from each of slots 0 and 1.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap for recipe 9.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 9.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 9.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One MMONSHUILV_3, which recipe 10 takes in pairs.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.MMONSHUILV_3.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Conditional return swap for recipe 9.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 10: slots 0 and 1 both need MMONSHUILV_3, and slot 2 needs YUNNENGMOSHUI
				// instead of the ITEAMMAGIC every other recipe uses there. It yields one
				// MMOSHUILV_4. Worked back, one MMOSHUILV_4 takes 2 MMONSHUILV_3, hence 4
				// MMOSHUILV_2, hence 8 MOSHUILV_1, hence 8 runs of recipe 7. That totals 14
				// ITEAMMAGIC (8 + 4 + 2) and 9 YUNNENGMOSHUI.
				if ((entity instanceof Player _plrSlotItem27 && _plrSlotItem27.f_36096_ instanceof Supplier _splr27 && _splr27.get() instanceof Map _slt27
						? ((Slot) _slt27.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMONSHUILV_3.get()
						&& (entity instanceof Player _plrSlotItem28 && _plrSlotItem28.f_36096_ instanceof Supplier _splr28 && _splr28.get() instanceof Map _slt28
								? ((Slot) _slt28.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMONSHUILV_3.get()
						&& (entity instanceof Player _plrSlotItem29 && _plrSlotItem29.f_36096_ instanceof Supplier _splr29 && _splr29.get() instanceof Map _slt29
								? ((Slot) _slt29.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.YUNNENGMOSHUI.get()) {
					// Start sound for recipe 10.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					// Slot 2 here gives up a YUNNENGMOSHUI rather than an ITEAMMAGIC.
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap for recipe 10.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 10.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 10.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						if (world instanceof ServerLevel _level) {
							// One MMOSHUILV_4, the last item in the MOSHUILV chain.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.MMOSHUILV_4.get()));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
						// Conditional return swap for recipe 10.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
				// Recipe 11: slot 0 needs Items.f_42498_, slot 1 WATERITEAM, and slot 2
				// ITEAMMAGIC; it yields two YUNNENGMOSHUI. One run of recipe 2 gives two
				// WATERITEAM, enough for two runs here and so four YUNNENGMOSHUI. The 9
				// YUNNENGMOSHUI that recipe 10's chain needs take five runs, leaving one spare.
				if ((entity instanceof Player _plrSlotItem30 && _plrSlotItem30.f_36096_ instanceof Supplier _splr30 && _splr30.get() instanceof Map _slt30
						? ((Slot) _slt30.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41720_() == Items.f_42498_
						&& (entity instanceof Player _plrSlotItem31 && _plrSlotItem31.f_36096_ instanceof Supplier _splr31 && _splr31.get() instanceof Map _slt31
								? ((Slot) _slt31.get(1)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.WATERITEAM.get()
						&& (entity instanceof Player _plrSlotItem32 && _plrSlotItem32.f_36096_ instanceof Supplier _splr32 && _splr32.get() instanceof Map _slt32
								? ((Slot) _slt32.get(2)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()) {
					// Start sound for recipe 11.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
									SoundSource.BLOCKS, 1, 0.9f, false);
						}
					}
					// One item taken from each slot, including the WATERITEAM in slot 1.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player1 && _player1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
						((Slot) _slots1.get(1)).m_6201_(1);
						_player1.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player2 && _player2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
						((Slot) _slots2.get(2)).m_6201_(1);
						_player2.f_36096_.m_38946_();
					}
					{
						// Working-block swap for recipe 11.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && _bs.m_61143_(property) != null)
								try {
									_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					{
						// Animation 1 for recipe 11.
						int _setval = 1;
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = world.m_8055_(_bp);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
							world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
					}
					// Delayed finish for recipe 11. Unlike recipes 2 and 3 it hands nothing back;
					// its only output is the result pair below.
					ElegantSpellsMod.queueServerWork(300, () -> {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get(), x, (y + 1), z, 60, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.brewing_stand.brew")),
										SoundSource.BLOCKS, 1, 0.8f, false);
							}
						}
						// Two separate YUNNENGMOSHUI entities of one item each; index1 only counts
						// the passes.
						for (int index1 = 0; index1 < 2; index1++) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 2), z, new ItemStack(ElegantSpellsModItems.YUNNENGMOSHUI.get()));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						}
						// Conditional return swap for recipe 11.
						if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANJIAOBANGUN.get()) {
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = ElegantSpellsModBlocks.GEOJIAOBANGUN.get().m_49966_();
							BlockState _bso = world.m_8055_(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null)
									try {
										_bs = _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							BlockEntity _be = world.m_7702_(_bp);
							CompoundTag _bnbt = null;
							if (_be != null) {
								_bnbt = _be.m_187480_();
								_be.m_7651_();
							}
							world.m_7731_(_bp, _bs, 3);
							if (_bnbt != null) {
								_be = world.m_7702_(_bp);
								if (_be != null) {
									try {
										_be.m_142466_(_bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						}
						{
							// Animation 2, followed by 0 after 20.
							int _setval = 2;
							BlockPos _bp = BlockPos.m_274561_(x, y, z);
							BlockState _bs = world.m_8055_(_bp);
							if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
								world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
						}
						ElegantSpellsMod.queueServerWork(20, () -> {
							{
								int _setval = 0;
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = world.m_8055_(_bp);
								if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_setval))
									world.m_7731_(_bp, _bs.m_61124_(_integerProp, _setval), 3);
							}
						});
					});
				}
			}
		} else {
			// Reached when the block below does not have "blockstate" = 2. Here the hint is sent
			// first, from the server side only, and the menu is closed after it, which is the
			// reverse of the knowledge refusal's order.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u8BD5\u7740\u628A\u9505\u716E\u5F00\u5427\uFF0C\u9700\u8981\u6728\u68CD\u548C\u6253\u706B\u77F3\u70B9\u71C3"), true);
			// The menu is closed wherever this runs, not only on the side that sent the message.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
