/*
 * Runs one crafting step at the MOLIFENGRENJI machine block, reading four slots of the acting
 * player's open menu and matching slots 1 and 0 against eight fixed item pairs. Slot access goes
 * through the player's current menu, which must be a Supplier of a Map from slot index to Slot;
 * for any other menu every read falls back to the empty stack and nothing matches. On a match it
 * wears the stacks in slots 3 and 2 by one damage point each, takes one item from slots 1 and 0,
 * syncs and closes the menu, and sets the block's "animation" property to 2. A task queued through
 * ElegantSpellsMod.queueServerWork then drops that pair's output one block above the machine, with
 * a level-up sound and three particle bursts.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields and one static entry point, so each call works only from its arguments and the
 * world and menu state it reads at that moment.
 */
public class FengrenjijavaProcedure {
	/**
	 * x, y and z serve both to look up the block and as the origin for the drop, sound and
	 * particles, so the caller must pass the machine's own coordinates. A non-player entity gets
	 * no craft: its slot 3 reads as the empty stack, whose item never equals ZHENXIANBAO, so the
	 * outer test fails.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// only runs at the machine block, with the required items in slots 3 and 2 and two
		// different items in slots 1 and 0
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == ElegantSpellsModBlocks.MOLIFENGRENJI.get()
				&& (entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _slots5 && _slots5.get() instanceof Map _slotMap5 ? ((Slot) _slotMap5.get(3)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == ElegantSpellsModItems.ZHENXIANBAO.get()
				&& ((entity instanceof Player _plr14
						&& _plr14.f_36096_ instanceof Supplier _slots14 && _slots14.get() instanceof Map _slotMap14 ? ((Slot) _slotMap14.get(2)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == ElegantSpellsModItems.YAMAXIANITEAM.get()
						|| (entity instanceof Player _plr59 && _plr59.f_36096_ instanceof Supplier _slots59 && _slots59.get() instanceof Map _slotMap59 ? ((Slot) _slotMap59.get(2)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.MIANBU.get())
				&& (entity instanceof Player _plr107 && _plr107.f_36096_ instanceof Supplier _slots107 && _slots107.get() instanceof Map _slotMap107 ? ((Slot) _slotMap107.get(1)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() != (entity instanceof Player _plr108 && _plr108.f_36096_ instanceof Supplier _slots108 && _slots108.get() instanceof Map _slotMap108 ? ((Slot) _slotMap108.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_()) {
			// Slots 1 and 0 each accept either item of the pair, so the pair works in either
			// order.
			if (((entity instanceof Player _plr105 && _plr105.f_36096_ instanceof Supplier _slots105 && _slots105.get() instanceof Map _slotMap105 ? ((Slot) _slotMap105.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.YAMABU.get()
					|| (entity instanceof Player _plr106 && _plr106.f_36096_ instanceof Supplier _slots106 && _slots106.get() instanceof Map _slotMap106 ? ((Slot) _slotMap106.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get())
					&& ((entity instanceof Player _plr151 && _plr151.f_36096_ instanceof Supplier _slots151 && _slots151.get() instanceof Map _slotMap151 ? ((Slot) _slotMap151.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.YAMABU.get()
							|| (entity instanceof Player _plr196 && _plr196.f_36096_ instanceof Supplier _slots196 && _slots196.get() instanceof Map _slotMap196 ? ((Slot) _slotMap196.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get())) {
				// Steps for the YAMABU with ITEAMMAGIC pair, whose output is MOLIBULIAO. Slot 3
				// and then slot 2 are worn down, then slots 1 and 0 lose one item each, and only
				// after that is the menu closed. Each step repeats the menu cast on its own, so if
				// the menu stops being a slot-map Supplier partway through, the remaining steps
				// are silently skipped.
				if (entity instanceof Player _plr393 && _plr393.f_36096_ instanceof Supplier _slots393 && _slots393.get() instanceof Map _slotMap393) {
					{
						// Slot getItem hands back the stack held in the slot rather than a copy,
						// so the damage and shrink below change the item in the menu directly.
						ItemStack _setstack = ((Slot) _slotMap393.get(3)).m_7993_();
						if (_setstack != null) {
							// Damages the stack by one point using a fresh random source and no
							// player. The call returns true only when that damage breaks the item;
							// then the stack shrinks by one and its damage resets to 0, so with a
							// count above one the next item starts unworn. A stack that cannot
							// take damage returns false and is left untouched.
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							// Sends the changed slot to the client watching the menu; it runs
							// whether or not the item broke, because the damage value changes
							// either way.
							_plr393.f_36096_.m_38946_();
						}
					}
				}
				// Slot 2 holds the YAMAXIANITEAM or MIANBU item that the outer test requires, and
				// it wears exactly like slot 3, one point per craft.
				if (entity instanceof Player _plr397 && _plr397.f_36096_ instanceof Supplier _slots397 && _slots397.get() instanceof Map _slotMap397) {
					{
						ItemStack _setstack = ((Slot) _slotMap397.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr397.f_36096_.m_38946_();
						}
					}
				}
				// Slot remove takes one item from slot 1; a stack of 1 leaves the slot empty,
				// which later reads as air and matches no pair.
				if (entity instanceof Player _plr401 && _plr401.f_36096_ instanceof Supplier _slots401 && _slots401.get() instanceof Map _slotMap401) {
					((Slot) _slotMap401.get(1)).m_6201_(1);
					_plr401.f_36096_.m_38946_();
				}
				// With slot 0 also losing one item, a craft uses one of each item of the pair no
				// matter which slot holds which.
				if (entity instanceof Player _plr404 && _plr404.f_36096_ instanceof Supplier _slots404 && _slots404.get() instanceof Map _slotMap404) {
					((Slot) _slotMap404.get(0)).m_6201_(1);
					_plr404.f_36096_.m_38946_();
				}
				// Shuts the player's menu screen once all four slot changes have been made and
				// synced.
				if (entity instanceof Player _player)
					_player.m_6915_();
				// 2 is the stage written into the block's "animation" property. It is applied only
				// when the block has an integer property of that name whose allowed values include
				// 2; otherwise the block state stays unchanged and the craft still goes ahead.
				int _value = 2;
				// Reads the state again at the machine position so the new state keeps every other
				// property the block already has.
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// Looks the property up by name in the block's state definition; the instanceof
				// test also rejects a property of that name that is not an integer property.
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// Defers the output instead of dropping it now. The lambda captures world and the
				// coordinates and does not check the block again, so it still drops here even if
				// the machine has been removed by then. Each craft queues its own task, so two
				// quick crafts give two drops.
				ElegantSpellsMod.queueServerWork(30, () -> {
					// The item is spawned only when world is a ServerLevel; the sound branch below
					// is checked on its own and can still run on other level types.
					if (world instanceof ServerLevel _level) {
						// A single output item, at the given x and z and one block above y.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.MOLIBULIAO.get()));
						// A pickup delay of 10 ticks keeps the new item from being collected the
						// moment it appears.
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					// Plays the level-up sound from the block sound source at volume 1 and pitch
					// 0.7.
					if (world instanceof Level _level) {
						// On the server the sound is sent with a null player, so every player in
						// range hears it, the crafter included. On a client it only plays locally,
						// and the final false turns off distance delay.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					// Each of the three bursts sends 8 particles of one of the mod's own types to
					// clients. The spread is 0.1 on x and z and 1.1 on y, which gives a narrow,
					// tall column, and the speed is 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					// Same count, spread and speed as the burst above; only the particle type
					// differs.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					// All three bursts go out in the same run of the queued task, right after the
					// drop and the sound.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// Accepts MOLIBULIAO with ITEAMMAGIC in either order and drops MOLIBULIA_OLV_2. This
			// block reads the menu again, after the first block may already have consumed items
			// and closed it.
			// MOLIBULIAO made by the first recipe cannot be used here in the same call, because it
			// only appears later as a dropped item.
			if (((entity instanceof Player _plr500 && _plr500.f_36096_ instanceof Supplier _slots500 && _slots500.get() instanceof Map _slotMap500 ? ((Slot) _slotMap500.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.MOLIBULIAO.get()
					|| (entity instanceof Player _plr545 && _plr545.f_36096_ instanceof Supplier _slots545 && _slots545.get() instanceof Map _slotMap545 ? ((Slot) _slotMap545.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get())
					&& ((entity instanceof Player _plr591 && _plr591.f_36096_ instanceof Supplier _slots591 && _slots591.get() instanceof Map _slotMap591 ? ((Slot) _slotMap591.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.MOLIBULIAO.get()
							|| (entity instanceof Player _plr636 && _plr636.f_36096_ instanceof Supplier _slots636 && _slots636.get() instanceof Map _slotMap636 ? ((Slot) _slotMap636.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get())) {
				// Steps for the MOLIBULIAO with ITEAMMAGIC pair. Slots 3 and 2 each lose one
				// durability point here too, so every one of the eight pairs costs the same wear
				// on those two slots.
				if (entity instanceof Player _plr718 && _plr718.f_36096_ instanceof Supplier _slots718 && _slots718.get() instanceof Map _slotMap718) {
					{
						ItemStack _setstack = ((Slot) _slotMap718.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr718.f_36096_.m_38946_();
						}
					}
				}
				// A slot 2 stack that cannot take damage is never used up by crafting, while slots
				// 1 and 0 still lose one item per craft.
				if (entity instanceof Player _plr722 && _plr722.f_36096_ instanceof Supplier _slots722 && _slots722.get() instanceof Map _slotMap722) {
					{
						ItemStack _setstack = ((Slot) _slotMap722.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr722.f_36096_.m_38946_();
						}
					}
				}
				// For example, with 5 MOLIBULIAO in slot 1 and 3 ITEAMMAGIC in slot 0, one craft
				// leaves 4 and 2, and a second leaves 3 and 1.
				if (entity instanceof Player _plr726 && _plr726.f_36096_ instanceof Supplier _slots726 && _slots726.get() instanceof Map _slotMap726) {
					((Slot) _slotMap726.get(1)).m_6201_(1);
					_plr726.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr729 && _plr729.f_36096_ instanceof Supplier _slots729 && _slots729.get() instanceof Map _slotMap729) {
					((Slot) _slotMap729.get(0)).m_6201_(1);
					_plr729.f_36096_.m_38946_();
				}
				// The close comes after the syncs above, so the slot updates are sent while this
				// menu is still open.
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// Flag 3 both notifies neighbours and sends the new state to clients, so the
				// animation stage shows at once.
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// This pair's queued task drops MOLIBULIA_OLV_2; its sound and particles are the
				// same as the first pair's.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.MOLIBULIA_OLV_2.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// Accepts MMIANBU with NITAIFUWEN in either order and drops ZHIHUIBULIAO.
			if (((entity instanceof Player _plr822 && _plr822.f_36096_ instanceof Supplier _slots822 && _slots822.get() instanceof Map _slotMap822 ? ((Slot) _slotMap822.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.MMIANBU.get()
					|| (entity instanceof Player _plr867 && _plr867.f_36096_ instanceof Supplier _slots867 && _slots867.get() instanceof Map _slotMap867 ? ((Slot) _slotMap867.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.NITAIFUWEN.get())
					&& ((entity instanceof Player _plr914 && _plr914.f_36096_ instanceof Supplier _slots914 && _slots914.get() instanceof Map _slotMap914 ? ((Slot) _slotMap914.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.NITAIFUWEN.get()
							|| (entity instanceof Player _plr959 && _plr959.f_36096_ instanceof Supplier _slots959 && _slots959.get() instanceof Map _slotMap959 ? ((Slot) _slotMap959.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.MMIANBU.get())) {
				// This branch is reached only with one MMIANBU and one NITAIFUWEN, in either slot.
				// The outer test has already rejected the same item in both slots, so MMIANBU in
				// both slot 1 and slot 0 never gets here.
				if (entity instanceof Player _plr1039 && _plr1039.f_36096_ instanceof Supplier _slots1039 && _slots1039.get() instanceof Map _slotMap1039) {
					{
						ItemStack _setstack = ((Slot) _slotMap1039.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							// The broadcast runs even when the stack only took damage and did not
							// break, since its damage value has still changed.
							_plr1039.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr1043 && _plr1043.f_36096_ instanceof Supplier _slots1043 && _slots1043.get() instanceof Map _slotMap1043) {
					{
						ItemStack _setstack = ((Slot) _slotMap1043.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr1043.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr1047 && _plr1047.f_36096_ instanceof Supplier _slots1047 && _slots1047.get() instanceof Map _slotMap1047) {
					((Slot) _slotMap1047.get(1)).m_6201_(1);
					_plr1047.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr1050 && _plr1050.f_36096_ instanceof Supplier _slots1050 && _slots1050.get() instanceof Map _slotMap1050) {
					((Slot) _slotMap1050.get(0)).m_6201_(1);
					_plr1050.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				// A block without an "animation" integer property, or with one that cannot hold 2,
				// keeps its state, and the inputs above are still used up.
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// The inputs have already been taken before this point, and the spawn below needs
				// a ServerLevel, so ZHIHUIBULIAO drops only when world is a ServerLevel.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.ZHIHUIBULIAO.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// MMIANBU with ELEGANT, in either slot order, drops ZZISURONG. MMIANBU is in four of
			// the pairs, each with a different partner, so with MMIANBU in one slot the item in
			// the other slot alone decides the output. Because every pair is a different two-item
			// set and the outer test demands two different items, a single slot snapshot matches
			// at most one pair.
			if (((entity instanceof Player _plr1145 && _plr1145.f_36096_ instanceof Supplier _slots1145 && _slots1145.get() instanceof Map _slotMap1145 ? ((Slot) _slotMap1145.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.MMIANBU.get()
					|| (entity instanceof Player _plr1190 && _plr1190.f_36096_ instanceof Supplier _slots1190 && _slots1190.get() instanceof Map _slotMap1190 ? ((Slot) _slotMap1190.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.ELEGANT.get())
					&& ((entity instanceof Player _plr1237 && _plr1237.f_36096_ instanceof Supplier _slots1237 && _slots1237.get() instanceof Map _slotMap1237 ? ((Slot) _slotMap1237.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.ELEGANT.get()
							|| (entity instanceof Player _plr1282 && _plr1282.f_36096_ instanceof Supplier _slots1282 && _slots1282.get() instanceof Map _slotMap1282 ? ((Slot) _slotMap1282.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.MMIANBU.get())) {
				// The wear on slots 3 and 2 is the same as in the other pairs; only the input pair
				// and the output item differ from block to block.
				if (entity instanceof Player _plr1362 && _plr1362.f_36096_ instanceof Supplier _slots1362 && _slots1362.get() instanceof Map _slotMap1362) {
					{
						ItemStack _setstack = ((Slot) _slotMap1362.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr1362.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr1366 && _plr1366.f_36096_ instanceof Supplier _slots1366 && _slots1366.get() instanceof Map _slotMap1366) {
					{
						ItemStack _setstack = ((Slot) _slotMap1366.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr1366.f_36096_.m_38946_();
						}
					}
				}
				// Taking from slots 1 and 0 without checking their counts first is enough, because
				// the pair test has just seen a matching item in each, so each holds at least one.
				if (entity instanceof Player _plr1370 && _plr1370.f_36096_ instanceof Supplier _slots1370 && _slots1370.get() instanceof Map _slotMap1370) {
					((Slot) _slotMap1370.get(1)).m_6201_(1);
					_plr1370.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr1373 && _plr1373.f_36096_ instanceof Supplier _slots1373 && _slots1373.get() instanceof Map _slotMap1373) {
					((Slot) _slotMap1373.get(0)).m_6201_(1);
					_plr1373.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// Queued task for this pair; it drops ZZISURONG one block above the machine.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.ZZISURONG.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// MMIANBU with WATERITEAM, in either slot order, drops MMOSHUIBULIAO. For example,
			// WATERITEAM in slot 1 with MMIANBU in slot 0 passes, while WATERITEAM in both slots
			// has already failed the outer test.
			if (((entity instanceof Player _plr1468 && _plr1468.f_36096_ instanceof Supplier _slots1468 && _slots1468.get() instanceof Map _slotMap1468 ? ((Slot) _slotMap1468.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.MMIANBU.get()
					|| (entity instanceof Player _plr1513 && _plr1513.f_36096_ instanceof Supplier _slots1513 && _slots1513.get() instanceof Map _slotMap1513 ? ((Slot) _slotMap1513.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.WATERITEAM.get())
					&& ((entity instanceof Player _plr1560 && _plr1560.f_36096_ instanceof Supplier _slots1560 && _slots1560.get() instanceof Map _slotMap1560 ? ((Slot) _slotMap1560.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.WATERITEAM.get()
							|| (entity instanceof Player _plr1605 && _plr1605.f_36096_ instanceof Supplier _slots1605 && _slots1605.get() instanceof Map _slotMap1605 ? ((Slot) _slotMap1605.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.MMIANBU.get())) {
				if (entity instanceof Player _plr1685 && _plr1685.f_36096_ instanceof Supplier _slots1685 && _slots1685.get() instanceof Map _slotMap1685) {
					{
						ItemStack _setstack = ((Slot) _slotMap1685.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr1685.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr1689 && _plr1689.f_36096_ instanceof Supplier _slots1689 && _slots1689.get() instanceof Map _slotMap1689) {
					{
						ItemStack _setstack = ((Slot) _slotMap1689.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr1689.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr1693 && _plr1693.f_36096_ instanceof Supplier _slots1693 && _slots1693.get() instanceof Map _slotMap1693) {
					((Slot) _slotMap1693.get(1)).m_6201_(1);
					_plr1693.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr1696 && _plr1696.f_36096_ instanceof Supplier _slots1696 && _slots1696.get() instanceof Map _slotMap1696) {
					((Slot) _slotMap1696.get(0)).m_6201_(1);
					_plr1696.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// Task for the WATERITEAM pair; it waits for the same delay as every other pair
				// before dropping MMOSHUIBULIAO.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.MMOSHUIBULIAO.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// Accepts MMIANBU with FIREITEAM in either order and drops HUOYANBULIAO.
			if (((entity instanceof Player _plr1791 && _plr1791.f_36096_ instanceof Supplier _slots1791 && _slots1791.get() instanceof Map _slotMap1791 ? ((Slot) _slotMap1791.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.MMIANBU.get()
					|| (entity instanceof Player _plr1836 && _plr1836.f_36096_ instanceof Supplier _slots1836 && _slots1836.get() instanceof Map _slotMap1836 ? ((Slot) _slotMap1836.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.FIREITEAM.get())
					&& ((entity instanceof Player _plr1883 && _plr1883.f_36096_ instanceof Supplier _slots1883 && _slots1883.get() instanceof Map _slotMap1883 ? ((Slot) _slotMap1883.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.FIREITEAM.get()
							|| (entity instanceof Player _plr1928 && _plr1928.f_36096_ instanceof Supplier _slots1928 && _slots1928.get() instanceof Map _slotMap1928 ? ((Slot) _slotMap1928.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.MMIANBU.get())) {
				// The FIREITEAM pair uses its inputs in the same order as every other pair, so a
				// change to how inputs are consumed has to be repeated in all eight blocks.
				if (entity instanceof Player _plr2008 && _plr2008.f_36096_ instanceof Supplier _slots2008 && _slots2008.get() instanceof Map _slotMap2008) {
					{
						ItemStack _setstack = ((Slot) _slotMap2008.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr2008.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr2012 && _plr2012.f_36096_ instanceof Supplier _slots2012 && _slots2012.get() instanceof Map _slotMap2012) {
					{
						ItemStack _setstack = ((Slot) _slotMap2012.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr2012.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr2016 && _plr2016.f_36096_ instanceof Supplier _slots2016 && _slots2016.get() instanceof Map _slotMap2016) {
					((Slot) _slotMap2016.get(1)).m_6201_(1);
					_plr2016.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr2019 && _plr2019.f_36096_ instanceof Supplier _slots2019 && _slots2019.get() instanceof Map _slotMap2019) {
					((Slot) _slotMap2019.get(0)).m_6201_(1);
					_plr2019.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// After the delay, HUOYANBULIAO drops with the shared sound and particles.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.HUOYANBULIAO.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// Accepts YAMABU with YUMAO in either order and drops XUEYUANBULIAO.
			if (((entity instanceof Player _plr2114 && _plr2114.f_36096_ instanceof Supplier _slots2114 && _slots2114.get() instanceof Map _slotMap2114 ? ((Slot) _slotMap2114.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.YAMABU.get()
					|| (entity instanceof Player _plr2159 && _plr2159.f_36096_ instanceof Supplier _slots2159 && _slots2159.get() instanceof Map _slotMap2159 ? ((Slot) _slotMap2159.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.YUMAO.get())
					&& ((entity instanceof Player _plr2206 && _plr2206.f_36096_ instanceof Supplier _slots2206 && _slots2206.get() instanceof Map _slotMap2206 ? ((Slot) _slotMap2206.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.YUMAO.get()
							|| (entity instanceof Player _plr2251 && _plr2251.f_36096_ instanceof Supplier _slots2251 && _slots2251.get() instanceof Map _slotMap2251 ? ((Slot) _slotMap2251.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.YAMABU.get())) {
				// Example for this pair: YUMAO in slot 1, YAMABU in slot 0, MIANBU in slot 2 and
				// ZHENXIANBAO in slot 3 pass both this test and the outer one; swapping slots 1
				// and 0 gives the same result.
				if (entity instanceof Player _plr2331 && _plr2331.f_36096_ instanceof Supplier _slots2331 && _slots2331.get() instanceof Map _slotMap2331) {
					{
						ItemStack _setstack = ((Slot) _slotMap2331.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr2331.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr2335 && _plr2335.f_36096_ instanceof Supplier _slots2335 && _slots2335.get() instanceof Map _slotMap2335) {
					{
						ItemStack _setstack = ((Slot) _slotMap2335.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr2335.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr2339 && _plr2339.f_36096_ instanceof Supplier _slots2339 && _slots2339.get() instanceof Map _slotMap2339) {
					((Slot) _slotMap2339.get(1)).m_6201_(1);
					_plr2339.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr2342 && _plr2342.f_36096_ instanceof Supplier _slots2342 && _slots2342.get() instanceof Map _slotMap2342) {
					((Slot) _slotMap2342.get(0)).m_6201_(1);
					_plr2342.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// Drops XUEYUANBULIAO once the queued delay has passed.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.XUEYUANBULIAO.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
			// YAMABU with ITEAMHUDIE, in either slot order, drops YYUNSUBULIAO. YAMABU is also
			// paired with ITEAMMAGIC and with YUMAO, so the partner item decides which of those
			// three pairs runs.
			if (((entity instanceof Player _plr2437 && _plr2437.f_36096_ instanceof Supplier _slots2437 && _slots2437.get() instanceof Map _slotMap2437 ? ((Slot) _slotMap2437.get(1)).m_7993_() : ItemStack.f_41583_)
					.m_41720_() == ElegantSpellsModItems.YAMABU.get()
					|| (entity instanceof Player _plr2482 && _plr2482.f_36096_ instanceof Supplier _slots2482 && _slots2482.get() instanceof Map _slotMap2482 ? ((Slot) _slotMap2482.get(1)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.ITEAMHUDIE.get())
					&& ((entity instanceof Player _plr2529 && _plr2529.f_36096_ instanceof Supplier _slots2529 && _slots2529.get() instanceof Map _slotMap2529 ? ((Slot) _slotMap2529.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_41720_() == ElegantSpellsModItems.ITEAMHUDIE.get()
							|| (entity instanceof Player _plr2574 && _plr2574.f_36096_ instanceof Supplier _slots2574 && _slots2574.get() instanceof Map _slotMap2574 ? ((Slot) _slotMap2574.get(0)).m_7993_() : ItemStack.f_41583_)
									.m_41720_() == ElegantSpellsModItems.YAMABU.get())) {
				// Same wear on slots 3 and 2 as the other pairs; a slot 3 stack that breaks here
				// shrinks by one like anywhere else.
				if (entity instanceof Player _plr2653 && _plr2653.f_36096_ instanceof Supplier _slots2653 && _slots2653.get() instanceof Map _slotMap2653) {
					{
						ItemStack _setstack = ((Slot) _slotMap2653.get(3)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr2653.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr2657 && _plr2657.f_36096_ instanceof Supplier _slots2657 && _slots2657.get() instanceof Map _slotMap2657) {
					{
						ItemStack _setstack = ((Slot) _slotMap2657.get(2)).m_7993_();
						if (_setstack != null) {
							if (_setstack.m_220157_(1, RandomSource.m_216327_(), null)) {
								_setstack.m_41774_(1);
								_setstack.m_41721_(0);
							}
							_plr2657.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _plr2661 && _plr2661.f_36096_ instanceof Supplier _slots2661 && _slots2661.get() instanceof Map _slotMap2661) {
					((Slot) _slotMap2661.get(1)).m_6201_(1);
					_plr2661.f_36096_.m_38946_();
				}
				if (entity instanceof Player _plr2664 && _plr2664.f_36096_ instanceof Supplier _slots2664 && _slots2664.get() instanceof Map _slotMap2664) {
					((Slot) _slotMap2664.get(0)).m_6201_(1);
					_plr2664.f_36096_.m_38946_();
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				int _value = 2;
				BlockPos _pos = BlockPos.m_274561_(x, y, z);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
				// Last queued task; it drops YYUNSUBULIAO with the same level-up sound and the
				// three particle bursts.
				ElegantSpellsMod.queueServerWork(30, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, new ItemStack(ElegantSpellsModItems.YYUNSUBULIAO.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f);
						} else {
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")),
									SoundSource.BLOCKS, 1, 0.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1BIG.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_1UUP.get()), x, y, z, 8, 0.1, 1.1, 0.1, 0.1);
				});
			}
		}
	}
}
