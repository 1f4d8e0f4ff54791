/*
 * Turns an armor piece and a material into a new armor item at an altar block, for a player whose
 * capability shows enough knowledge and elegantmna. It reads fixed slot keys from the player's
 * open menu. For each armor and material pair it finds, it consumes both, wears the item at key 8,
 * swaps the block at x, y, z to GEOMOLIYIJIA_2, and queues a task that later swaps it to
 * GEOMOLIYIJIAFANGXIAN_1 and drops the result. Players below 50 knowledge get one of three random
 * messages instead. The private helpers repeat the slot lookup so execute can decide, before any
 * slot changes, whether to charge elegantmna.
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
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields. Every call works only on its arguments, the entity's capability, the menu
 * reached through the player and the world block at the given position, so separate calls share
 * state only through those.
 */
public class BEIFENBOTTONYIJIAProcedure {
	/**
	 * x, y and z serve twice. They are rebuilt into one block position for the altar swaps, the
	 * enchantment-table and levelup sounds and the animation property, and they are used as exact
	 * coordinates for the particles and the dropped result. Nothing is returned; every effect is a
	 * write to the capability, the menu slots or the world, plus work queued for later. A call
	 * where knowledge is at least 50 but the key-8 or elegantmna test fails changes nothing and
	 * shows no message.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no entity there is no capability or menu to read, so the call ends before any check
		// or side effect.
		if (entity == null)
			return;
		// Only the low-knowledge branch assigns this; it stays 0 otherwise. It is a double holding
		// a whole number drawn between 1 and 3, so the equality tests against 1, 2 and 3 below
		// compare exactly.
		double final_state = 0;
		// An entity without the capability is read through a freshly built PlayerVariables, so its
		// knowledge and elegantmna come from that object's defaults. Knowledge of exactly 50
		// passes here, so the else branch only ever sees values below 50, for example 49.
		if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge >= 50) {
			// Both gates must hold: slot key 8 must hold YAMAXIANITEAM and elegantmna must be at
			// least 20. Example: knowledge 60 with elegantmna 19 fails, and the call ends with no
			// sound, no charge and no recipe. A non-player entity, or a menu that is not a
			// Supplier of a Map, is compared through the fallback stack ItemStack.f_41583_ instead
			// of a real slot.
			if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(8)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.YAMAXIANITEAM
					.get()
					&& (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 20) {
				// hasRecipe runs before any recipe block touches a slot, so it sees the same pairs
				// the blocks below will test. If it ran after them, the pairs just consumed would
				// no longer match and the charge would be skipped.
				if (hasRecipe(entity)) {
					// The 20 is spent once here, and only when at least one armor and material
					// pair below matches. Example: 35 becomes 15, and exactly 20 becomes 0.
					double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 20;
					// The new value is computed from the read above but written only through
					// ifPresent. An entity without the capability is therefore never charged, even
					// though the earlier checks passed on default values. syncPlayerVariables runs
					// inside the same lambda, right after the store, so it follows the value just
					// written.
					entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.elegantmna = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// This sound sits outside the hasRecipe test. It plays whenever the key-8 and
				// elegantmna gates pass, even when no armor and material pair is present and
				// nothing is charged or crafted.
				if (world instanceof Level _level) {
					// The m_5776_ test picks one of two sound calls. The false side calls m_5594_
					// with a null first argument and the block position; the true side calls
					// m_7785_ with the raw coordinates and false as its last argument. Both play
					// the enchantment table use sound in SoundSource.BLOCKS with 1 and 1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1,
								false);
					}
				}
				// Each recipe consumes the armor piece and the material, wears down the item in slot 8,
				// then swaps the altar block (keeping its state properties and block entity data) and spawns the result later
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_HELMET.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MOLIBULIA_OLV_2.get()) {
					// First helmet recipe: PIZIARMOR_HELMET at key 0 with MOLIBULIA_OLV_2 at key
					// 4, giving WITCHHAT_HELMET. Each slot edit repeats the Player, Supplier and
					// Map pattern, so a non-player entity edits nothing here. The material key is
					// edited before the armor key, each by the amount 1. Example: a helmet stack
					// of 1 and a material stack of 3 end as 0 and 2.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(4)).m_6201_(1);
						// m_38946_ runs on the same menu after each slot edit in this block, not
						// once at the end, so each of the three edits is followed by its own call.
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					// Key 8 is re-read here, after the two edits above. It is worn once for every
					// recipe block that fires in a call, so pairs in the helmet, chestplate and
					// leggings keys at once wear it three times in one call.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							// The amount 4 is passed with a fresh random source and a null third
							// argument. Only when this call returns true do the follow-ups run:
							// m_41774_ with 1 and then m_41721_ with 0, in that order. The
							// m_38946_ call below runs whether or not it returned true.
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						// The altar swap places GEOMOLIYIJIA_2 at the position built from x, y, z
						// without checking what block stands there, so it replaces whatever is at
						// that position.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						// Properties of the old state are carried over by name. Each old
						// property's name from m_61708_ is looked up on the new block with
						// m_61081_, the same lookup used below with the literal name animation.
						// Example: an old state with animation 1, plus a property the new block
						// lacks, yields the new default state with animation 1, and the missing
						// property is dropped.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							// A name the new block lacks gives null and is skipped. If the new
							// property rejects the old value, the exception is swallowed and _bs
							// keeps its previous value, so one bad property does not stop the
							// others from copying.
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// The old block entity's data is captured, and m_7651_ is called on it,
						// before the block write below. After the write the block entity at the
						// position is fetched again and may be a different object, so the saved
						// tag is the only carrier of the old data across the swap.
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						world.m_7731_(_bp, _bs, 3);
						// With no old block entity, _bnbt stays null and nothing is loaded, so the
						// new block keeps whatever its own block entity starts with, if it has
						// one.
						if (_bnbt != null) {
							_be = world.m_7702_(_bp);
							if (_be != null) {
								try {
									// A tag that the new block entity cannot load is ignored. The
									// new block stays placed either way, so a failed load shows up
									// only as missing data, not as an error.
									_be.m_142466_(_bnbt);
								} catch (Exception ignored) {
								}
							}
						}
					}
					// m_6915_ is called on the player once per matched recipe block, after the
					// swap and before the animation update; a non-player entity skips it.
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					// The state is read again here because the swap above just changed it; _bs and
					// _bso in the block above describe states from before the write. The value 2
					// is written after the copied properties, so it overrides any animation value
					// carried over from the old block.
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					// The write happens only when the block at the position has an integer
					// property named animation whose allowed values contain 2. A block without
					// that property, or with a range that excludes 2, keeps the state the swap
					// gave it.
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						// The queued task is the only delayed step, and 22 is passed to
						// queueServerWork as its delay. Everything above has already run by the
						// time execute returns, including the slot edits and the first swap.
						final int delayFinal = 22;
						// The lambda captures world, x, y and z and reads the block fresh when it
						// runs. It swaps back only if GEOMOLIYIJIA_2 still stands at the position
						// then, copying that block's properties and block entity data.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							// The test compares only the block, not its state, so an altar whose
							// animation value changed during the delay still counts as
							// GEOMOLIYIJIA_2.
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								// The swap-back repeats the property and block entity copy from
								// the first swap, with GEOMOLIYIJIAFANGXIAN_1 as the target. An
								// animation value of 2 set earlier is therefore carried into the
								// new block whenever the new block has an animation property that
								// accepts 2.
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							// This step and every step after it sit outside the block test above.
							// The animation write, particles, sound and dropped result all happen
							// even when the block at the position is no longer GEOMOLIYIJIA_2 and
							// no swap-back took place.
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							// Same guard as the first animation write, now with 1. A block without
							// an integer animation property that allows 1 keeps its state
							// unchanged.
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							// A helmet recipe sends five particle types, each with the same
							// arguments 10, 0.1, 0.2, 0.1 and 0.1 at the exact coordinates. The
							// chestplate and leggings recipes add FUZHULIZI_2 for six. Each call
							// runs only when world is a ServerLevel, so another kind of world gets
							// none.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							// Same two-way sound pattern as the one before the recipes, now with
							// the player levelup sound and 0.7 in the last argument position
							// instead of 1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							// The result is a new stack of one WITCHHAT_HELMET in an item entity
							// at the exact x, y, z, not at the player. m_32010_ is given 10 before
							// the entity is added. Only a ServerLevel gets a drop, so the crafted
							// item is never created in a world of another kind.
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.WITCHHAT_HELMET.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Second helmet recipe: PIZIARMOR_HELMET at key 0 with ZZISURONG at key 4, giving
				// LIFU_HELMET. The helmet blocks differ only in the material they expect at key 4,
				// so a given material matches exactly one of them. Example: key 4 holding
				// ZZISURONG skips the first block and runs this one.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_HELMET.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ZZISURONG.get()) {
					// Same order as the first helmet recipe: key 4, then key 0, then the wear on
					// key 8, each followed by its own m_38946_ call.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(4)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						// The swap again targets GEOMOLIYIJIA_2 regardless of the current block.
						// Example: when the first helmet block already ran in this call, the old
						// state here is that block's GEOMOLIYIJIA_2 with animation 2, so the copy
						// keeps those values.
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					// Same animation guard as in the first recipe. Example: if GEOMOLIYIJIA_2's
					// animation property allowed only 0 and 1, this write would be skipped and the
					// value copied during the swap would remain.
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// The lambda captures only world, x, y and z. The player, the slots and
						// the matched pair are not consulted again when it runs, so changes to the
						// inventory during the delay do not affect the result.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// Drops one LIFU_HELMET at the altar coordinates. If several
								// recipe blocks fire in one call, each queued task drops its own
								// result.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.LIFU_HELMET.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Third helmet recipe: PIZIARMOR_HELMET at key 0 with MMIANBU at key 4, giving
				// SUPAO_HELMET. Like every recipe block, it is a separate if rather than an else
				// branch, so it is tested even after an earlier block has run.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_HELMET.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMIANBU.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(4)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							// The wear here acts on whatever stands at key 8 now. When the wear
							// call returns true, the follow-up calls act on that same stack object
							// read just above.
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// The write replaces the block at the position in place; the block entity
						// reload that follows depends on the tag captured just before it, as in
						// the other recipes.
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed swap-back and drop as in the other recipes; only the
						// dropped item differs, here SUPAO_HELMET.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// The result item is the only difference between this task and the
								// ones queued by the other helmet recipes.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.SUPAO_HELMET.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Fourth helmet recipe: PIZIARMOR_HELMET at key 0 with HUOYANBULIAO at key 4,
				// giving FIREWITCH_HELMET. Together with the three above, these are the four
				// materials isHelmetMaterial accepts, so hasRecipe and these blocks agree on the
				// helmet pairs.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_HELMET.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.HUOYANBULIAO.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(4)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					// One more wear on key 8 for this recipe; the item passed the YAMAXIANITEAM
					// test only once, at the top of the call, and is not re-checked before each
					// wear.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// The delay is the same 22 for every recipe, so tasks queued by one call
						// are all due together, in the order the blocks queued them.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// FIREWITCH_HELMET is created as a fresh stack of one, unrelated
								// to the consumed helmet's own data.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FIREWITCH_HELMET.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// First chestplate recipe: PIZIARMOR_CHESTPLATE at key 1 with XUEYUANBULIAO at key
				// 5, giving LV_1ARMOR_CHESTPLATE. The chestplate keys differ from the helmet keys
				// 0 and 4, so this block can run in the same call as a helmet block; each run
				// consumes its own pair, wears key 8 again and queues its own task.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.XUEYUANBULIAO.get()) {
					// Material key 5 is edited before armor key 1, the same material-first order
					// the helmet recipes use with keys 4 and 0.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(5)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					// When a helmet block already ran in this call, the stack read here is the one
					// that block wore, so the key-8 item takes a second round of wear with the
					// amount 4.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// From here on, the chestplate recipes repeat the same swap, animation and
						// delayed steps as the helmet recipes; only the particle list and the
						// result differ.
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// When two recipe blocks run in one call, both tasks are queued with delay
						// 22 and both test the block at the same position. Whichever runs first
						// swaps it, and every task still sends its particles, sound and result.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							// FUZHULIZI_2 is the extra particle type that chestplate and leggings
							// recipes send and helmet recipes do not, making six types here
							// instead of five.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// Drops one LV_1ARMOR_CHESTPLATE at the altar coordinates.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.LV_1ARMOR_CHESTPLATE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Second chestplate recipe: PIZIARMOR_CHESTPLATE at key 1 with MOLIBULIA_OLV_2 at
				// key 5, giving WITCHHAT_CHESTPLATE. MOLIBULIA_OLV_2 is also a helmet material,
				// but at key 4; each recipe reads the material only from the key paired with its
				// armor key.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MOLIBULIA_OLV_2.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(5)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						// The same key-8 stack may already be worn by earlier blocks in this call;
						// each block reads it afresh rather than reusing a value from before.
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// The swap-back checks for GEOMOLIYIJIA_2, the block this recipe placed,
						// and leaves any other block alone before the unconditional animation
						// write, effects and drop.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.WITCHHAT_CHESTPLATE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Third chestplate recipe: PIZIARMOR_CHESTPLATE at key 1 with ZHIHUIBULIAO at key
				// 5, giving ZIPAO_CHESTPLATE. ZHIHUIBULIAO has no helmet recipe, which is why
				// isBodyMaterial adds it beyond the helmet set.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ZHIHUIBULIAO.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(5)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// Example of the carry-over: an old altar state at animation 1 becomes
						// GEOMOLIYIJIA_2 at animation 1, then the write below sets 2 if the range
						// allows it.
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed swap-back and six-particle burst as the other chestplate
						// recipes, ending in a ZIPAO_CHESTPLATE drop.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.ZIPAO_CHESTPLATE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Fourth chestplate recipe: PIZIARMOR_CHESTPLATE at key 1 with ZZISURONG at key 5,
				// giving LIFU_CHESTPLATE. As with the helmets, the chestplate blocks differ only
				// in the material they expect, so one material picks one block.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ZZISURONG.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(5)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					// Wear on key 8 for this recipe; like the others, it runs only for a Player
					// whose menu is a Supplier of a Map.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// The queued task rebuilds the block position from the captured x, y and z
						// each time it needs one, so all its reads and writes name the same block
						// as the first swap.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.LIFU_CHESTPLATE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Fifth chestplate recipe: PIZIARMOR_CHESTPLATE at key 1 with MMIANBU at key 5,
				// giving SUPAO_CHESTPLATE. Example: a chestplate stack of 2 with 2 MMIANBU ends as
				// 1 and 1 after one call, because each block runs at most once per call.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMIANBU.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(5)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed steps, dropping SUPAO_CHESTPLATE; a second call with the
						// remaining pair queues another task of its own.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.SUPAO_CHESTPLATE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Sixth chestplate recipe: PIZIARMOR_CHESTPLATE at key 1 with HUOYANBULIAO at key
				// 5, giving FIREWITCH_CHESTPLATE. These six materials are exactly the set
				// isBodyMaterial accepts.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.HUOYANBULIAO.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(5)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(1)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed steps, ending in a FIREWITCH_CHESTPLATE drop.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.FIREWITCH_CHESTPLATE.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// First leggings recipe: PIZIARMOR_LEGGINGS at key 2 with XUEYUANBULIAO at key 6,
				// giving LV_1ARMOR_LEGGINGS. With matching pairs at keys 0 and 4, 1 and 5, and 2
				// and 6, one call runs a helmet, a chestplate and a leggings block, in that order,
				// and queues three tasks.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.XUEYUANBULIAO.get()) {
					// Material key 6 first, then armor key 2, following the same material-first
					// order as the other recipes.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(6)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed swap-back, six particle types and levelup sound as the
						// chestplate recipes, dropping LV_1ARMOR_LEGGINGS.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.LV_1ARMOR_LEGGINGS.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Second leggings recipe: PIZIARMOR_LEGGINGS at key 2 with MOLIBULIA_OLV_2 at key
				// 6, giving WITCHHAT_LEGGINGS.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MOLIBULIA_OLV_2.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(6)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						BlockEntity _be = world.m_7702_(_bp);
						CompoundTag _bnbt = null;
						if (_be != null) {
							_bnbt = _be.m_187480_();
							_be.m_7651_();
						}
						// Same in-place block write as the other recipes; the animation write
						// below then works on the state this write produced.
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// Drops one WITCHHAT_LEGGINGS.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.WITCHHAT_LEGGINGS.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Third leggings recipe: PIZIARMOR_LEGGINGS at key 2 with ZZISURONG at key 6,
				// giving LIFU_LEGGINGS. The leggings blocks list their materials in a different
				// order from the chestplate blocks, but they accept the same six.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ZZISURONG.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(6)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed steps, dropping LIFU_LEGGINGS.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.LIFU_LEGGINGS.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Fourth leggings recipe: PIZIARMOR_LEGGINGS at key 2 with MMIANBU at key 6,
				// giving SUPAO_LEGGINGS.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.MMIANBU.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(6)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed steps, dropping SUPAO_LEGGINGS.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.SUPAO_LEGGINGS.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Fifth leggings recipe: PIZIARMOR_LEGGINGS at key 2 with ZHIHUIBULIAO at key 6,
				// giving ZIPAO_LEGGINGS.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ZHIHUIBULIAO.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(6)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed steps, dropping ZIPAO_LEGGINGS.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.ZIPAO_LEGGINGS.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
				// Last leggings recipe: PIZIARMOR_LEGGINGS at key 2 with HUOYANBULIAO at key 6,
				// giving FIREWITCH_LEGGINGS. Adding a recipe means adding a block like this and
				// extending hasRecipe's material sets, or the charge and the crafting fall out of
				// step.
				if ((entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get()
						&& (entity instanceof Player _pl1 && _pl1.f_36096_ instanceof Supplier _gvs1 && _gvs1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(6)).m_7993_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.HUOYANBULIAO.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(6)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						((Slot) _slots.get(2)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier<?> _gvs && _gvs.get() instanceof Map<?, ?> _slots) {
						ItemStack _setstack = ((Slot) _slots.get(8)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(4, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_player.f_36096_.m_38946_();
						}
					}
					{
						BlockPos _bp = BlockPos.m_274561_(x, y, z);
						BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get().m_49966_();
						BlockState _bso = world.m_8055_(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
							Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (_property != null && _bs.m_61143_(_property) != null)
								try {
									_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
					if (entity instanceof Player _player) {
						_player.m_6915_();
					}
					final int finalAnimation = 2;
					BlockPos pos = BlockPos.m_274561_(x, y, z);
					BlockState currentState = world.m_8055_(pos);
					Property<?> animationProp = currentState.m_60734_().m_49965_().m_61081_("animation");
					if (animationProp instanceof IntegerProperty animInt && animInt.m_6908_().contains(finalAnimation)) {
						world.m_7731_(pos, currentState.m_61124_(animInt, finalAnimation), 3);
					}
					{
						final int delayFinal = 22;
						// Same delayed steps, dropping FIREWITCH_LEGGINGS; this is the last task a
						// single call can queue.
						ElegantSpellsMod.queueServerWork(delayFinal, () -> {
							if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLIYIJIA_2.get()) {
								BlockPos _bp = BlockPos.m_274561_(x, y, z);
								BlockState _bs = ElegantSpellsModBlocks.GEOMOLIYIJIAFANGXIAN_1.get().m_49966_();
								BlockState _bso = world.m_8055_(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
									Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
									if (_property != null && _bs.m_61143_(_property) != null)
										try {
											_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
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
							final int finalAnimation_1 = 1;
							BlockPos pos_1 = BlockPos.m_274561_(x, y, z);
							BlockState currentState_1 = world.m_8055_(pos_1);
							Property<?> animationProp_1 = currentState_1.m_60734_().m_49965_().m_61081_("animation");
							if (animationProp_1 instanceof IntegerProperty animInt_1 && animInt_1.m_6908_().contains(finalAnimation_1)) {
								world.m_7731_(pos_1, currentState_1.m_61124_(animInt_1, finalAnimation_1), 3);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHILIZI_2UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_3UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_4UUP.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 10, 0.1, 0.2, 0.1, 0.1);

							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1, 0.7f);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.BLOCKS, 1,
											0.7f, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
										new ItemStack(ElegantSpellsModItems.FIREWITCH_LEGGINGS.get()));
								entityToSpawn.m_32010_(10);
								_level.m_7967_(entityToSpawn);
							}
						});
					}
				}
			}
		} else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 50) {
			// Mth.m_216271_ is given a fresh random source and the bounds 1 and 3. The three
			// branches below test 1, 2 and 3, and the result is stored in final_state as a double.
			final_state = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			// Each branch sends one fixed text, built from its escaped literal, and only to a
			// player; a non-player entity in this branch gets no message.
			if (final_state == 1) {
				// The m_5776_ test on the player's own level lets only its false side send, the
				// same side that used m_5594_ for the sounds above; true is passed as the second
				// argument in all three branches.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u770B\u6765\u5F97\u770B\u770B\u300A\u670D\u88C5\u767E\u79D1\u300B\u4E86\uFF01"), true);
			} else if (final_state == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u4F60\u7684\u5B66\u8BC6\u4E0D\u8DB3\u4EE5\u9A71\u52A8\u5B83\u2026\u2026"), true);
			} else if (final_state == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u6700\u597D\u662F\u5B66\u4E60\u70B9\u4EC0\u4E48\u4E1C\u897F\u2026\u2026"), true);
			}
			// This runs for any player here, whichever message was chosen. Apart from the message
			// it is the only effect: knowledge below 50 changes nothing in the capability, the
			// menu or the world.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}

	/**
	 * Returns the stack under an integer slot key of the player's open menu, following the same
	 * chain as the inline checks in execute: the entity must be a Player, its menu a Supplier, and
	 * the supplier's value a Map. If any link fails it returns ItemStack.f_41583_, so callers can
	 * read the item without a null check.
	 */
	private static ItemStack slotItem(Entity entity, int slot) {
		return entity instanceof Player _pl && _pl.f_36096_ instanceof Supplier _gvs && _gvs.get() instanceof Map _slt ? ((Slot) _slt.get(slot)).m_7993_() : ItemStack.f_41583_;
	}

	/**
	 * True for the four materials that have a helmet recipe in execute, compared by reference
	 * against the registered items. The parameter is an Object because callers pass the result of
	 * m_41720_ directly.
	 */
	private static boolean isHelmetMaterial(Object m) {
		return m == ElegantSpellsModItems.MOLIBULIA_OLV_2.get() || m == ElegantSpellsModItems.ZZISURONG.get() || m == ElegantSpellsModItems.MMIANBU.get()
				|| m == ElegantSpellsModItems.HUOYANBULIAO.get();
	}

	/**
	 * The chestplate and leggings recipes each accept these six materials: the four helmet ones
	 * plus XUEYUANBULIAO and ZHIHUIBULIAO, so the chestplate and leggings checks share one test.
	 */
	private static boolean isBodyMaterial(Object m) {
		return isHelmetMaterial(m) || m == ElegantSpellsModItems.XUEYUANBULIAO.get() || m == ElegantSpellsModItems.ZHIHUIBULIAO.get();
	}

	/**
	 * Mirrors the sixteen recipe conditions in execute: four helmet pairs on keys 0 and 4, six
	 * chestplate pairs on keys 1 and 5, and six leggings pairs on keys 2 and 6. Example:
	 * PIZIARMOR_CHESTPLATE at key 1 with ZHIHUIBULIAO at key 5 makes it true even when keys 0 and
	 * 2 are empty.
	 */
	private static boolean hasRecipe(Entity entity) {
		// Each pair short-circuits, so a material key is read only when its armor key matches, and
		// the three armor keys are tried in helmet, chestplate, leggings order.
		return (slotItem(entity, 0).m_41720_() == ElegantSpellsModItems.PIZIARMOR_HELMET.get() && isHelmetMaterial(slotItem(entity, 4).m_41720_()))
				|| (slotItem(entity, 1).m_41720_() == ElegantSpellsModItems.PIZIARMOR_CHESTPLATE.get() && isBodyMaterial(slotItem(entity, 5).m_41720_()))
				|| (slotItem(entity, 2).m_41720_() == ElegantSpellsModItems.PIZIARMOR_LEGGINGS.get() && isBodyMaterial(slotItem(entity, 6).m_41720_()));
	}
}
