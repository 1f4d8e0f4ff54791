/*
 * Runs a rune-and-ink crafting step on the menu a player has open, reading and changing its slots
 * through the menu's Supplier, whose result must be a Map from integer keys to Slot objects. It
 * first requires KONGBAIJUANZHOU in slot 6 and an amount above 0 in each of slots 0 to 5. If
 * either check fails, it sends one of two action-bar messages and closes the menu. Otherwise it
 * tallies which FUWEN items sit in slots 0 to 4, calling m_6201_(1) on each of those slots as it
 * goes, and then lets the item in slot 5 pick one of four tier blocks. Each count window in that
 * tier that fits acts on slots 6 and 5 and drops a result item, and the tier then plays particles
 * and a sound and closes the menu. The slot map is fetched again at every access, so each step
 * sees what earlier steps left in the slots.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own: every value lives in locals of execute or in the player's menu slots,
 * and hasBlankScroll reads the same slots.
 */
public class MagicMixblendProcedure {
	/**
	 * Takes the position where effects and dropped items appear and the entity whose menu is read.
	 * A non-Player entity gets 0 from every getAmount check, so it always fails the second gate,
	 * and both message branches act only on a Player, so such a call has no effect. Nothing is
	 * returned: every result is a slot change, a spawned item entity, an effect or a closed menu.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any slot, world or effect access.
		if (entity == null)
			return;
		double mixlv1 = 0;
		double mixlv2 = 0;
		double mixlv3 = 0;
		double mixlv4 = 0;
		double blend = 0;
		double s1 = 0;
		double s2 = 0;
		double s3 = 0;
		double s4 = 0;
		double s5 = 0;
		// Current slot key for the counting loop. It is a double, so every map lookup casts it
		// with (int), and it steps 0, 1, 2, 3, 4 in lockstep with index0.
		double i = 0;
		// Tally of rune slots holding FUWEN_1; Runes2 to Runes10 below do the same for FUWEN_2 to
		// FUWEN_10. Each of the five loop passes adds 1 to at most one tally, so each tally stays
		// between 0 and 5 and all ten together never exceed 5. Every window below relies on that
		// sum bound.
		double Runes1 = 0;
		double Runes2 = 0;
		double Runes3 = 0;
		double Runes4 = 0;
		double Runes5 = 0;
		double Runes6 = 0;
		double Runes7 = 0;
		double Runes8 = 0;
		double Runes9 = 0;
		double Runes10 = 0;
		String setmagicendfor = "";
		// First gate: slot 6 must hold KONGBAIJUANZHOU. The pattern-matching chain checks that the
		// entity is a Player and that its menu is a Supplier whose result is a Map; if any of
		// these fails, the fallback stack ItemStack.f_41583_ is compared instead. A mismatch goes
		// to the outer else branch at the end of the method, which reads no other slot.
		if (((entity instanceof Player _plrCldCheck7 && _plrCldCheck7.f_36096_ instanceof Supplier _slotCheck7
				&& _slotCheck7.get() instanceof Map _slots7Check7 ? ((Slot) _slots7Check7.get(6)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == ElegantSpellsModItems.KONGBAIJUANZHOU.get())) {
			// Second gate: each of slots 0 to 5 must report an amount above 0. Each anonymous
			// object's getAmount looks up the Slot under the given key and returns m_41613_ of its
			// stack. The && chain stops at the first key that fails, and any failure leads to the
			// inner else branch with its message and a closed menu.
			if (new Object() {
				// Looks up key _sltid with Map.get. A key with no Slot gives null, and the call on
				// it then throws NullPointerException, so the menu must hold a Slot under each key
				// from 0 to 6.
				public int getAmount(int _sltid) {
					if (entity instanceof Player) {
						Player _player = (Player) entity;
						if (_player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
							ItemStack _stk = ((Map<Integer, Slot>) ((Supplier) _player.f_36096_).get()).get(_sltid).m_7993_();
							// A null stack yields 0 rather than an exception, and 0 fails the
							// caller's > 0 test.
							if (_stk != null) {
								return _stk.m_41613_();
							}
						}
					}
					// Reached for a non-Player entity, a menu that is not a Supplier of a Map, or
					// a null stack; in each case the key counts as empty.
					return 0;
				}
			}.getAmount(0) > 0
					&& (new Object() {
						// Same lookup as the getAmount above, applied to key 1. Every key has its
						// own anonymous copy of the method, so any change to the lookup must be
						// made in all six.
						public int getAmount(int _sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
									ItemStack _stk = ((Map<Integer, Slot>) ((Supplier) _player.f_36096_).get()).get(_sltid).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(1) > 0) && (new Object() {
						// Key 2 check, evaluated only if keys 0 and 1 both passed.
						public int getAmount(int _sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
									ItemStack _stk = ((Map<Integer, Slot>) ((Supplier) _player.f_36096_).get()).get(_sltid).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(2) > 0) && (new Object() {
						// Key 3 check, under the same rules as key 0.
						public int getAmount(int _sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
									ItemStack _stk = ((Map<Integer, Slot>) ((Supplier) _player.f_36096_).get()).get(_sltid).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(3) > 0) && (new Object() {
						// Key 4 check, the last of the rune slots that the loop below tallies.
						public int getAmount(int _sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
									ItemStack _stk = ((Map<Integer, Slot>) ((Supplier) _player.f_36096_).get()).get(_sltid).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(4) > 0) && (new Object() {
						// Key 5 check. Slot 5 is not tallied as a rune, but its item later picks
						// the tier block, so it must report an amount above 0 as well.
						public int getAmount(int _sltid) {
							if (entity instanceof Player) {
								Player _player = (Player) entity;
								if (_player.f_36096_ instanceof Supplier && ((Supplier) _player.f_36096_).get() instanceof Map) {
									ItemStack _stk = ((Map<Integer, Slot>) ((Supplier) _player.f_36096_).get()).get(_sltid).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(5) > 0)) {
				// Starts the tally at key 0; the loop reads the slot under whatever i holds.
				i = 0;
				// Five passes, one per rune slot. Within a pass every if (i == k) test is checked,
				// but because i equals index0, only the block for the current key runs. i is
				// advanced once, at the end of the pass.
				for (int index0 = 0; index0 < 5; index0++) {
					// Key 0. The else-if chain compares the slot's item with FUWEN_1 through
					// FUWEN_10 in order and credits only the first match, so an item outside that
					// list adds nothing. For example, slot 0 holding FUWEN_3 fails the FUWEN_1 and
					// FUWEN_2 tests and raises Runes3 from 0 to 1.
					if (i == 0) {
						if ((entity instanceof Player _plrCldCheck15 && _plrCldCheck15.f_36096_ instanceof Supplier _slotCheck15
								&& _slotCheck15.get() instanceof Map _slots15Check15
										? ((Slot) _slots15Check15.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_1.get()) {
							// Each increment is exactly 1, which keeps the tallies whole numbers
							// even though they are doubles.
							Runes1 = Runes1 + 1;
						} else if ((entity instanceof Player _plrCldCheck21 && _plrCldCheck21.f_36096_ instanceof Supplier _slotCheck21
								&& _slotCheck21.get() instanceof Map _slots21Check21
										? ((Slot) _slots21Check21.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_2.get()) {
							Runes2 = Runes2 + 1;
						} else if ((entity instanceof Player _plrCldCheck25 && _plrCldCheck25.f_36096_ instanceof Supplier _slotCheck25
								&& _slotCheck25.get() instanceof Map _slots25Check25
										? ((Slot) _slots25Check25.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_3.get()) {
							Runes3 = Runes3 + 1;
						} else if ((entity instanceof Player _plrCldCheck29 && _plrCldCheck29.f_36096_ instanceof Supplier _slotCheck29
								&& _slotCheck29.get() instanceof Map _slots29Check29
										? ((Slot) _slots29Check29.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_4.get()) {
							Runes4 = Runes4 + 1;
						} else if ((entity instanceof Player _plrCldCheck33 && _plrCldCheck33.f_36096_ instanceof Supplier _slotCheck33
								&& _slotCheck33.get() instanceof Map _slots33Check33
										? ((Slot) _slots33Check33.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_5.get()) {
							Runes5 = Runes5 + 1;
						} else if ((entity instanceof Player _plrCldCheck37 && _plrCldCheck37.f_36096_ instanceof Supplier _slotCheck37
								&& _slotCheck37.get() instanceof Map _slots37Check37
										? ((Slot) _slots37Check37.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_6.get()) {
							Runes6 = Runes6 + 1;
						} else if ((entity instanceof Player _plrCldCheck41 && _plrCldCheck41.f_36096_ instanceof Supplier _slotCheck41
								&& _slotCheck41.get() instanceof Map _slots41Check41
										? ((Slot) _slots41Check41.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_7.get()) {
							Runes7 = Runes7 + 1;
						} else if ((entity instanceof Player _plrCldCheck45 && _plrCldCheck45.f_36096_ instanceof Supplier _slotCheck45
								&& _slotCheck45.get() instanceof Map _slots45Check45
										? ((Slot) _slots45Check45.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_8.get()) {
							Runes8 = Runes8 + 1;
						} else if ((entity instanceof Player _plrCldCheck49 && _plrCldCheck49.f_36096_ instanceof Supplier _slotCheck49
								&& _slotCheck49.get() instanceof Map _slots49Check49
										? ((Slot) _slots49Check49.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_9.get()) {
							Runes9 = Runes9 + 1;
						} else if ((entity instanceof Player _plrCldCheck53 && _plrCldCheck53.f_36096_ instanceof Supplier _slotCheck53
								&& _slotCheck53.get() instanceof Map _slots53Check53
										? ((Slot) _slots53Check53.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_10.get()) {
							Runes10 = Runes10 + 1;
						}
						// After the item is read, the same slot gets m_6201_(1) and the menu gets
						// m_38946_. This runs whether or not any FUWEN matched, so a slot holding
						// some other item is acted on too. The read comes first so that the tally
						// reflects the slot as it was before this step.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) (i))).m_6201_(1);
							// m_38946_ is called once per pass, five times in all across the loop.
							_player.f_36096_.m_38946_();
						}
					}
					// Key 1: the same ten-way chain and slot step as key 0, applied to the second
					// rune slot.
					if (i == 1) {
						if ((entity instanceof Player _plrCldCheck63 && _plrCldCheck63.f_36096_ instanceof Supplier _slotCheck63
								&& _slotCheck63.get() instanceof Map _slots63Check63
										? ((Slot) _slots63Check63.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_1.get()) {
							Runes1 = Runes1 + 1;
						} else if ((entity instanceof Player _plrCldCheck69 && _plrCldCheck69.f_36096_ instanceof Supplier _slotCheck69
								&& _slotCheck69.get() instanceof Map _slots69Check69
										? ((Slot) _slots69Check69.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_2.get()) {
							Runes2 = Runes2 + 1;
						} else if ((entity instanceof Player _plrCldCheck73 && _plrCldCheck73.f_36096_ instanceof Supplier _slotCheck73
								&& _slotCheck73.get() instanceof Map _slots73Check73
										? ((Slot) _slots73Check73.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_3.get()) {
							Runes3 = Runes3 + 1;
						} else if ((entity instanceof Player _plrCldCheck77 && _plrCldCheck77.f_36096_ instanceof Supplier _slotCheck77
								&& _slotCheck77.get() instanceof Map _slots77Check77
										? ((Slot) _slots77Check77.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_4.get()) {
							Runes4 = Runes4 + 1;
						} else if ((entity instanceof Player _plrCldCheck81 && _plrCldCheck81.f_36096_ instanceof Supplier _slotCheck81
								&& _slotCheck81.get() instanceof Map _slots81Check81
										? ((Slot) _slots81Check81.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_5.get()) {
							Runes5 = Runes5 + 1;
						} else if ((entity instanceof Player _plrCldCheck85 && _plrCldCheck85.f_36096_ instanceof Supplier _slotCheck85
								&& _slotCheck85.get() instanceof Map _slots85Check85
										? ((Slot) _slots85Check85.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_6.get()) {
							Runes6 = Runes6 + 1;
						} else if ((entity instanceof Player _plrCldCheck89 && _plrCldCheck89.f_36096_ instanceof Supplier _slotCheck89
								&& _slotCheck89.get() instanceof Map _slots89Check89
										? ((Slot) _slots89Check89.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_7.get()) {
							Runes7 = Runes7 + 1;
						} else if ((entity instanceof Player _plrCldCheck93 && _plrCldCheck93.f_36096_ instanceof Supplier _slotCheck93
								&& _slotCheck93.get() instanceof Map _slots93Check93
										? ((Slot) _slots93Check93.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_8.get()) {
							Runes8 = Runes8 + 1;
						} else if ((entity instanceof Player _plrCldCheck97 && _plrCldCheck97.f_36096_ instanceof Supplier _slotCheck97
								&& _slotCheck97.get() instanceof Map _slots97Check97
										? ((Slot) _slots97Check97.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_9.get()) {
							Runes9 = Runes9 + 1;
						} else if ((entity instanceof Player _plrCldCheck101 && _plrCldCheck101.f_36096_ instanceof Supplier _slotCheck101
								&& _slotCheck101.get() instanceof Map _slots101Check101
										? ((Slot) _slots101Check101.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_10.get()) {
							Runes10 = Runes10 + 1;
						}
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) (i))).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
					// Key 2: the same chain and slot step as key 0.
					if (i == 2) {
						if ((entity instanceof Player _plrCldCheck111 && _plrCldCheck111.f_36096_ instanceof Supplier _slotCheck111
								&& _slotCheck111.get() instanceof Map _slots111Check111
										? ((Slot) _slots111Check111.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_1.get()) {
							Runes1 = Runes1 + 1;
						} else if ((entity instanceof Player _plrCldCheck117 && _plrCldCheck117.f_36096_ instanceof Supplier _slotCheck117
								&& _slotCheck117.get() instanceof Map _slots117Check117
										? ((Slot) _slots117Check117.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_2.get()) {
							Runes2 = Runes2 + 1;
						} else if ((entity instanceof Player _plrCldCheck121 && _plrCldCheck121.f_36096_ instanceof Supplier _slotCheck121
								&& _slotCheck121.get() instanceof Map _slots121Check121
										? ((Slot) _slots121Check121.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_3.get()) {
							Runes3 = Runes3 + 1;
						} else if ((entity instanceof Player _plrCldCheck125 && _plrCldCheck125.f_36096_ instanceof Supplier _slotCheck125
								&& _slotCheck125.get() instanceof Map _slots125Check125
										? ((Slot) _slots125Check125.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_4.get()) {
							Runes4 = Runes4 + 1;
						} else if ((entity instanceof Player _plrCldCheck129 && _plrCldCheck129.f_36096_ instanceof Supplier _slotCheck129
								&& _slotCheck129.get() instanceof Map _slots129Check129
										? ((Slot) _slots129Check129.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_5.get()) {
							Runes5 = Runes5 + 1;
						} else if ((entity instanceof Player _plrCldCheck133 && _plrCldCheck133.f_36096_ instanceof Supplier _slotCheck133
								&& _slotCheck133.get() instanceof Map _slots133Check133
										? ((Slot) _slots133Check133.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_6.get()) {
							Runes6 = Runes6 + 1;
						} else if ((entity instanceof Player _plrCldCheck137 && _plrCldCheck137.f_36096_ instanceof Supplier _slotCheck137
								&& _slotCheck137.get() instanceof Map _slots137Check137
										? ((Slot) _slots137Check137.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_7.get()) {
							Runes7 = Runes7 + 1;
						} else if ((entity instanceof Player _plrCldCheck141 && _plrCldCheck141.f_36096_ instanceof Supplier _slotCheck141
								&& _slotCheck141.get() instanceof Map _slots141Check141
										? ((Slot) _slots141Check141.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_8.get()) {
							Runes8 = Runes8 + 1;
						} else if ((entity instanceof Player _plrCldCheck145 && _plrCldCheck145.f_36096_ instanceof Supplier _slotCheck145
								&& _slotCheck145.get() instanceof Map _slots145Check145
										? ((Slot) _slots145Check145.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_9.get()) {
							Runes9 = Runes9 + 1;
						} else if ((entity instanceof Player _plrCldCheck149 && _plrCldCheck149.f_36096_ instanceof Supplier _slotCheck149
								&& _slotCheck149.get() instanceof Map _slots149Check149
										? ((Slot) _slots149Check149.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_10.get()) {
							Runes10 = Runes10 + 1;
						}
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) (i))).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
					// Key 3: the same chain and slot step as key 0.
					if (i == 3) {
						if ((entity instanceof Player _plrCldCheck159 && _plrCldCheck159.f_36096_ instanceof Supplier _slotCheck159
								&& _slotCheck159.get() instanceof Map _slots159Check159
										? ((Slot) _slots159Check159.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_1.get()) {
							Runes1 = Runes1 + 1;
						} else if ((entity instanceof Player _plrCldCheck165 && _plrCldCheck165.f_36096_ instanceof Supplier _slotCheck165
								&& _slotCheck165.get() instanceof Map _slots165Check165
										? ((Slot) _slots165Check165.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_2.get()) {
							Runes2 = Runes2 + 1;
						} else if ((entity instanceof Player _plrCldCheck169 && _plrCldCheck169.f_36096_ instanceof Supplier _slotCheck169
								&& _slotCheck169.get() instanceof Map _slots169Check169
										? ((Slot) _slots169Check169.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_3.get()) {
							Runes3 = Runes3 + 1;
						} else if ((entity instanceof Player _plrCldCheck173 && _plrCldCheck173.f_36096_ instanceof Supplier _slotCheck173
								&& _slotCheck173.get() instanceof Map _slots173Check173
										? ((Slot) _slots173Check173.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_4.get()) {
							Runes4 = Runes4 + 1;
						} else if ((entity instanceof Player _plrCldCheck177 && _plrCldCheck177.f_36096_ instanceof Supplier _slotCheck177
								&& _slotCheck177.get() instanceof Map _slots177Check177
										? ((Slot) _slots177Check177.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_5.get()) {
							Runes5 = Runes5 + 1;
						} else if ((entity instanceof Player _plrCldCheck181 && _plrCldCheck181.f_36096_ instanceof Supplier _slotCheck181
								&& _slotCheck181.get() instanceof Map _slots181Check181
										? ((Slot) _slots181Check181.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_6.get()) {
							Runes6 = Runes6 + 1;
						} else if ((entity instanceof Player _plrCldCheck185 && _plrCldCheck185.f_36096_ instanceof Supplier _slotCheck185
								&& _slotCheck185.get() instanceof Map _slots185Check185
										? ((Slot) _slots185Check185.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_7.get()) {
							Runes7 = Runes7 + 1;
						} else if ((entity instanceof Player _plrCldCheck189 && _plrCldCheck189.f_36096_ instanceof Supplier _slotCheck189
								&& _slotCheck189.get() instanceof Map _slots189Check189
										? ((Slot) _slots189Check189.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_8.get()) {
							Runes8 = Runes8 + 1;
						} else if ((entity instanceof Player _plrCldCheck193 && _plrCldCheck193.f_36096_ instanceof Supplier _slotCheck193
								&& _slotCheck193.get() instanceof Map _slots193Check193
										? ((Slot) _slots193Check193.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_9.get()) {
							Runes9 = Runes9 + 1;
						} else if ((entity instanceof Player _plrCldCheck197 && _plrCldCheck197.f_36096_ instanceof Supplier _slotCheck197
								&& _slotCheck197.get() instanceof Map _slots197Check197
										? ((Slot) _slots197Check197.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_10.get()) {
							Runes10 = Runes10 + 1;
						}
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) (i))).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
					// Key 4: the same chain and slot step as key 0. This is the fifth and final
					// pass.
					if (i == 4) {
						if ((entity instanceof Player _plrCldCheck207 && _plrCldCheck207.f_36096_ instanceof Supplier _slotCheck207
								&& _slotCheck207.get() instanceof Map _slots207Check207
										? ((Slot) _slots207Check207.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_1.get()) {
							Runes1 = Runes1 + 1;
						} else if ((entity instanceof Player _plrCldCheck213 && _plrCldCheck213.f_36096_ instanceof Supplier _slotCheck213
								&& _slotCheck213.get() instanceof Map _slots213Check213
										? ((Slot) _slots213Check213.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_2.get()) {
							Runes2 = Runes2 + 1;
						} else if ((entity instanceof Player _plrCldCheck217 && _plrCldCheck217.f_36096_ instanceof Supplier _slotCheck217
								&& _slotCheck217.get() instanceof Map _slots217Check217
										? ((Slot) _slots217Check217.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_3.get()) {
							Runes3 = Runes3 + 1;
						} else if ((entity instanceof Player _plrCldCheck221 && _plrCldCheck221.f_36096_ instanceof Supplier _slotCheck221
								&& _slotCheck221.get() instanceof Map _slots221Check221
										? ((Slot) _slots221Check221.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_4.get()) {
							Runes4 = Runes4 + 1;
						} else if ((entity instanceof Player _plrCldCheck225 && _plrCldCheck225.f_36096_ instanceof Supplier _slotCheck225
								&& _slotCheck225.get() instanceof Map _slots225Check225
										? ((Slot) _slots225Check225.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_5.get()) {
							Runes5 = Runes5 + 1;
						} else if ((entity instanceof Player _plrCldCheck229 && _plrCldCheck229.f_36096_ instanceof Supplier _slotCheck229
								&& _slotCheck229.get() instanceof Map _slots229Check229
										? ((Slot) _slots229Check229.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_6.get()) {
							Runes6 = Runes6 + 1;
						} else if ((entity instanceof Player _plrCldCheck233 && _plrCldCheck233.f_36096_ instanceof Supplier _slotCheck233
								&& _slotCheck233.get() instanceof Map _slots233Check233
										? ((Slot) _slots233Check233.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_7.get()) {
							Runes7 = Runes7 + 1;
						} else if ((entity instanceof Player _plrCldCheck237 && _plrCldCheck237.f_36096_ instanceof Supplier _slotCheck237
								&& _slotCheck237.get() instanceof Map _slots237Check237
										? ((Slot) _slots237Check237.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_8.get()) {
							Runes8 = Runes8 + 1;
						} else if ((entity instanceof Player _plrCldCheck241 && _plrCldCheck241.f_36096_ instanceof Supplier _slotCheck241
								&& _slotCheck241.get() instanceof Map _slots241Check241
										? ((Slot) _slots241Check241.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_9.get()) {
							Runes9 = Runes9 + 1;
						} else if ((entity instanceof Player _plrCldCheck245 && _plrCldCheck245.f_36096_ instanceof Supplier _slotCheck245
								&& _slotCheck245.get() instanceof Map _slots245Check245
										? ((Slot) _slots245Check245.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_10.get()) {
							Runes10 = Runes10 + 1;
						}
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) (i))).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
					if (i == 5) {
						if ((entity instanceof Player _plrCldCheck255 && _plrCldCheck255.f_36096_ instanceof Supplier _slotCheck255
								&& _slotCheck255.get() instanceof Map _slots255Check255
										? ((Slot) _slots255Check255.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_1.get()) {
							Runes1 = Runes1 + 1;
						} else if ((entity instanceof Player _plrCldCheck261 && _plrCldCheck261.f_36096_ instanceof Supplier _slotCheck261
								&& _slotCheck261.get() instanceof Map _slots261Check261
										? ((Slot) _slots261Check261.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_2.get()) {
							Runes2 = Runes2 + 1;
						} else if ((entity instanceof Player _plrCldCheck265 && _plrCldCheck265.f_36096_ instanceof Supplier _slotCheck265
								&& _slotCheck265.get() instanceof Map _slots265Check265
										? ((Slot) _slots265Check265.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_3.get()) {
							Runes3 = Runes3 + 1;
						} else if ((entity instanceof Player _plrCldCheck269 && _plrCldCheck269.f_36096_ instanceof Supplier _slotCheck269
								&& _slotCheck269.get() instanceof Map _slots269Check269
										? ((Slot) _slots269Check269.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_4.get()) {
							Runes4 = Runes4 + 1;
						} else if ((entity instanceof Player _plrCldCheck273 && _plrCldCheck273.f_36096_ instanceof Supplier _slotCheck273
								&& _slotCheck273.get() instanceof Map _slots273Check273
										? ((Slot) _slots273Check273.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_5.get()) {
							Runes5 = Runes5 + 1;
						} else if ((entity instanceof Player _plrCldCheck277 && _plrCldCheck277.f_36096_ instanceof Supplier _slotCheck277
								&& _slotCheck277.get() instanceof Map _slots277Check277
										? ((Slot) _slots277Check277.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_6.get()) {
							Runes6 = Runes6 + 1;
						} else if ((entity instanceof Player _plrCldCheck281 && _plrCldCheck281.f_36096_ instanceof Supplier _slotCheck281
								&& _slotCheck281.get() instanceof Map _slots281Check281
										? ((Slot) _slots281Check281.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_7.get()) {
							Runes7 = Runes7 + 1;
						} else if ((entity instanceof Player _plrCldCheck285 && _plrCldCheck285.f_36096_ instanceof Supplier _slotCheck285
								&& _slotCheck285.get() instanceof Map _slots285Check285
										? ((Slot) _slots285Check285.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_8.get()) {
							Runes8 = Runes8 + 1;
						} else if ((entity instanceof Player _plrCldCheck289 && _plrCldCheck289.f_36096_ instanceof Supplier _slotCheck289
								&& _slotCheck289.get() instanceof Map _slots289Check289
										? ((Slot) _slots289Check289.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_9.get()) {
							Runes9 = Runes9 + 1;
						} else if ((entity instanceof Player _plrCldCheck293 && _plrCldCheck293.f_36096_ instanceof Supplier _slotCheck293
								&& _slotCheck293.get() instanceof Map _slots293Check293
										? ((Slot) _slots293Check293.get((int) (i))).m_7993_()
										: ItemStack.f_41583_)
										.m_41720_() == ElegantSpellsModItems.FUWEN_10.get()) {
							Runes10 = Runes10 + 1;
						}
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							((Slot) _slots.get((int) (i))).m_6201_(1);
							_player.f_36096_.m_38946_();
						}
					}
					// Moves on to the next key; after the fifth pass, i holds 5.
					i = i + 1;
				}
				// Tier 1 block, taken when slot 5 holds ITEAMLV_1CHAOXIEMOSHUI. Its windows are
				// separate if statements, not else-if, and they read only the finished tallies, so
				// several can fire in one call. If slot 5 matches none of the four tier items, no
				// block runs, and the call ends after the loop with the menu still open.
				if ((entity instanceof Player _plrCldCheck303 && _plrCldCheck303.f_36096_ instanceof Supplier _slotCheck303
						&& _slotCheck303.get() instanceof Map _slots303Check303 ? ((Slot) _slots303Check303.get(5)).m_7993_()
								: ItemStack.f_41583_)
						.m_41720_() == ElegantSpellsModItems.ITEAMLV_1CHAOXIEMOSHUI.get()) {
					// Runes1 of 2 or 3 qualifies. This is the first window, and the loop never
					// touched key 6, so slot 6 still holds the KONGBAIJUANZHOU confirmed by the
					// first gate.
					if (Runes1 <= 3 && Runes1 >= 2) {
						{
							// Slot 6 step: m_6201_(1) on the slot that gate one checked, then
							// m_38946_ on the menu, before the ink in slot 5 is touched.
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							// Slot 5 step on the ink stack. m_220157_ is called with amount 1, a
							// RandomSource from RandomSource.m_216327_() and null, and only when
							// it returns true does the stack also get m_41774_(1) and m_41721_(0).
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								// A null stack skips the whole slot 5 step, including m_38946_.
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									// m_38946_ runs whether or not m_220157_ returned true.
									_player.f_36096_.m_38946_();
								}
							}
						}
						// The result drops as a new ItemEntity at x, y, z, but only on a
						// ServerLevel. On any other world, the slot steps above still run but no
						// item appears.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_1FEIHUOSHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// These windows combine. With Runes1 = 2 and Runes3 = 3, this check, the
					// Runes1 check above and the Runes3 3-to-4 check below all fire, dropping
					// three items and running the slot 6 and slot 5 handling three times. A
					// later window fires only while slot 6 still holds a scroll to take.
					if (hasBlankScroll(entity) && Runes3 <= 3 && Runes3 >= 2) {
						{
							// The hasBlankScroll guard has just read slot 6 again, so this slot 6
							// step runs only when KONGBAIJUANZHOU is there at that moment.
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								// Same ink step as in the first window, applied to the slot 5
								// stack as it now stands.
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						// Drops LV_1TONGYONGMOFA through the same ServerLevel-only spawn.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_1TONGYONGMOFA.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// The Runes2 window spans three counts, 2 to 4. For example, two FUWEN_2, two
					// FUWEN_3 and one FUWEN_1 give Runes2 = 2, Runes3 = 2 and Runes1 = 1. Both
					// this window and the Runes3 2-to-3 window qualify, while the Runes1 window
					// does not.
					if (hasBlankScroll(entity) && Runes2 <= 4 && Runes2 >= 2) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_1YONGDIESHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// At Runes3 = 4, only this Runes3 window qualifies; at Runes3 = 2, only the
					// earlier one does.
					if (hasBlankScroll(entity) && Runes3 <= 4 && Runes3 >= 3) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_1TONGYONGBO.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes4 of 2 or 3 drops LV_1FEISHUI. Windows on different tallies each need
					// at least 2, and the tallies sum to at most 5, so at most two different
					// tallies qualify in one call. Only the two Runes3 windows, which share a
					// tally, can add a third hit.
					if (hasBlankScroll(entity) && Runes4 <= 3 && Runes4 >= 2) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_1FEISHUI.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// These effects run whenever this tier matched, even if no window fired.
					// m_8767_ is reached only through a ServerLevel, while the two m_7106_ calls
					// go through any world, two blocks above y.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get(), x, y, z, 20, 3, 3, 3, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get(), x, y, z, 20, 3, 3, 3, 0.1);
					// Both m_7106_ calls use the same position and the same last three arguments
					// and differ only in particle type.
					world.m_7106_(ElegantSpellsModParticleTypes.SHANSHUO.get(), x, (y + 2), z, 0, 0.01, 0);
					world.m_7106_(ElegantSpellsModParticleTypes.LIBFAZHEN.get(), x, (y + 2), z, 0, 0.01, 0);
					// Plays block.enchantment_table.use at the given position. When m_5776_ is
					// false it goes through m_5594_ with a null first argument; otherwise it goes
					// through m_7785_ with false as its last argument. Either way, the sound is
					// looked up in ForgeRegistries.SOUND_EVENTS by resource location on each call.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1, false);
						}
					}
					// The menu closes last, after the slot 6 and slot 5 steps above.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				// Tier 2 block for ITEAMLV_2CHAOXIEMOSHUI. As a separate if, it reads slot 5 again
				// after the tier 1 block has finished, rather than reusing the earlier result.
				if ((entity instanceof Player _plrCldCheck604 && _plrCldCheck604.f_36096_ instanceof Supplier _slotCheck604
						&& _slotCheck604.get() instanceof Map _slots604Check604 ? ((Slot) _slots604Check604.get(5)).m_7993_()
								: ItemStack.f_41583_)
						.m_41720_() == ElegantSpellsModItems.ITEAMLV_2CHAOXIEMOSHUI.get()) {
					// Runes1 of 4 or 5 means that at least four of the five rune slots hold
					// FUWEN_1. This window and the Runes4 4-to-5 window cannot both qualify,
					// because that would take eight slots.
					if (Runes1 <= 5 && Runes1 >= 4) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							// Same ink step on slot 5 as in tier 1.
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						// Drops LV_2DAHUODANYUANDIAN through the ServerLevel-only spawn.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_2DAHUODANYUANDIAN.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes4 of 4 or 5. A hit here leaves at most one slot for the other tallies,
					// which is below every other floor in this tier, so this is then the only
					// window that fires.
					if (Runes4 <= 5 && Runes4 >= 4) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						// Drops LV_2SHUIDANYUANDIAN.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_2SHUIDANYUANDIAN.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes5 of 2 or 3. For example, three FUWEN_5 and two FUWEN_8 fit this window
					// and the Runes8 window below, which also needs KONGBAIJUANZHOU in slot 6 when
					// it is reached. Each window that fires runs its own slot steps and drop.
					if (Runes5 <= 3 && Runes5 >= 2) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						// Drops LV_2MOFEIDAN.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_2MOFEIDAN.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes3 of 4 or 5. At 4, the fifth slot can add only 1 to another tally,
					// which is below every other window's floor in this tier.
					if (Runes3 <= 5 && Runes3 >= 4) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_2QIBAOSHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes8 of 2 or 3. This is the only window in tier 2 that reads slot 6 again
					// before acting.
					if (hasBlankScroll(entity) && Runes8 <= 3 && Runes8 >= 2) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_2FEILEIYUANDIAN.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_2FEILEIYUANDIAN.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Tier 2 effects: the same particles and sound as tier 1, played even when no
					// window fired.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get(), x, y, z, 20, 3, 3, 3, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get(), x, y, z, 20, 3, 3, 3, 0.1);
					world.m_7106_(ElegantSpellsModParticleTypes.SHANSHUO.get(), x, (y + 2), z, 0, 0.01, 0);
					world.m_7106_(ElegantSpellsModParticleTypes.LIBFAZHEN.get(), x, (y + 2), z, 0, 0.01, 0);
					// Same side-dependent sound choice as in tier 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1, false);
						}
					}
					// The menu closes last, after the slot 6 and slot 5 steps above.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				// Tier 3 block for ITEAMLV_3CHAOXIEMOSHUI. Its first three windows pair a tally
				// with Runes3, both from 2 to 3. With five slots, that fixes the split at 2+2, 2+3
				// or 3+2 and leaves at most one slot for anything else.
				if ((entity instanceof Player _plrCldCheck904 && _plrCldCheck904.f_36096_ instanceof Supplier _slotCheck904
						&& _slotCheck904.get() instanceof Map _slots904Check904 ? ((Slot) _slots904Check904.get(5)).m_7993_()
								: ItemStack.f_41583_)
						.m_41720_() == ElegantSpellsModItems.ITEAMLV_3CHAOXIEMOSHUI.get()) {
					// Runes4 and Runes3 both from 2 to 3. For example, FUWEN_4, FUWEN_4, FUWEN_3,
					// FUWEN_3, FUWEN_3 give 2 and 3. This window qualifies, and so does the
					// guarded Runes3 2-to-3 window below if slot 6 still holds KONGBAIJUANZHOU by
					// then.
					if (Runes4 <= 3 && Runes4 >= 2 && (Runes3 <= 3 && Runes3 >= 2)) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_3YONGCHAOZHISHU.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_3YONGCHAOZHISHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes2 with Runes3, over the same ranges. Only one of the three paired
					// windows can qualify at a time, because two partners at 2 each plus Runes3 at
					// 2 would need six slots.
					if (Runes2 <= 3 && Runes2 >= 2 && (Runes3 <= 3 && Runes3 >= 2)) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_3FEIXINGSHU.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_3FEIXINGSHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes8 with Runes3, over the same ranges as the two paired windows above.
					if (Runes8 <= 3 && Runes8 >= 2 && (Runes3 <= 3 && Runes3 >= 2)) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_3HONGLEISHU.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_3HONGLEISHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Guarded Runes3 from 2 to 3. Any paired hit above already means Runes3 is 2
					// or 3, so this window also qualifies whenever a paired window did, subject to
					// its slot 6 check.
					if (hasBlankScroll(entity) && Runes3 <= 3 && Runes3 >= 2) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_3YINIANTOUSHI.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_3YINIANTOUSHI.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Guarded Runes3 from 1 to 2. At Runes3 = 2, both this window and the 2-to-3
					// window above qualify, while a single FUWEN_3 reaches only this one.
					if (hasBlankScroll(entity) && Runes3 <= 2 && Runes3 >= 1) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_3CHUANSONG.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_3CHUANSONG.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Guarded Runes5 from 2 to 3. Runes5 = 2 alongside Runes3 = 2 or 3 also meets
					// the Runes3 windows above.
					if (hasBlankScroll(entity) && Runes5 <= 3 && Runes5 >= 2) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_3XINGBAOSHU.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_3XINGBAOSHU.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Tier 3 effects, the same as the other tiers.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get(), x, y, z, 20, 3, 3, 3, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get(), x, y, z, 20, 3, 3, 3, 0.1);
					world.m_7106_(ElegantSpellsModParticleTypes.SHANSHUO.get(), x, (y + 2), z, 0, 0.01, 0);
					world.m_7106_(ElegantSpellsModParticleTypes.LIBFAZHEN.get(), x, (y + 2), z, 0, 0.01, 0);
					// Same side-dependent sound choice as in tier 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1, false);
						}
					}
					// The menu closes last, after the slot 6 and slot 5 steps above.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
				// Tier 4 block for ITEAMLV_4CHAOXIEMOSHUI. Both windows need Runes3 of 1 or 2 plus
				// a second tally of 3 or 4, so with five slots the split is 3+1, 3+2 or 4+1. Only
				// one of the two windows can qualify, because two partners at 3 each would need
				// six slots.
				if ((entity instanceof Player _plrCldCheck1177 && _plrCldCheck1177.f_36096_ instanceof Supplier _slotCheck1177
						&& _slotCheck1177.get() instanceof Map _slots1177Check1177 ? ((Slot) _slots1177Check1177.get(5)).m_7993_()
								: ItemStack.f_41583_)
						.m_41720_() == ElegantSpellsModItems.ITEAMLV_4CHAOXIEMOSHUI.get()) {
					// Runes9 from 3 to 4 with Runes3 from 1 to 2. For example, three FUWEN_9 and
					// one FUWEN_3 give 3 and 1. Whatever the fifth slot holds, the window still
					// fits: another FUWEN_9 makes 4, another FUWEN_3 makes 2, and any other item
					// changes neither.
					if (Runes9 <= 4 && Runes9 >= 3 && (Runes3 <= 2 && Runes3 >= 1)) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_4MONVDELIUXING through the ServerLevel-only spawn.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_4MONVDELIUXING.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Runes1 from 3 to 4 with Runes3 from 1 to 2, the same shape as the Runes9
					// window.
					if (Runes1 <= 4 && Runes1 >= 3 && (Runes3 <= 2 && Runes3 >= 1)) {
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								((Slot) _slots.get(6)).m_6201_(1);
								_player.f_36096_.m_38946_();
							}
						}
						{
							if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
									&& _current.get() instanceof Map _slots) {
								ItemStack _ist = ((Slot) _slots.get(5)).m_7993_();
								if (_ist != null) {
									if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
										_ist.m_41774_(1);
										_ist.m_41721_(0);
									}
									_player.f_36096_.m_38946_();
								}
							}
						}
						if (world instanceof ServerLevel _level) {
							// Drops LV_4MONVDELIUXING.
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
									new ItemStack(ElegantSpellsModItems.LV_4MONVDELIUXING.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					// Tier 4 effects, the same as the other tiers.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get(), x, y, z, 20, 3, 3, 3, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get(), x, y, z, 20, 3, 3, 3, 0.1);
					world.m_7106_(ElegantSpellsModParticleTypes.SHANSHUO.get(), x, (y + 2), z, 0, 0.01, 0);
					world.m_7106_(ElegantSpellsModParticleTypes.LIBFAZHEN.get(), x, (y + 2), z, 0, 0.01, 0);
					// Same side-dependent sound choice as in tier 1.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
									1, false);
						}
					}
					// The menu closes last, after the slot 6 and slot 5 steps above.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				// The second gate failed. When m_9236_().m_5776_() is false, the player gets this
				// message through m_5661_ with true. No m_6201_ call has happened yet on this
				// path, so every slot is left as it was.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u8C8C\u4F3C\u4E0D\u80FD\u5077\u5DE5\u51CF\u6599\u2026\u2026"), true);
				// Closes the menu for any Player, whether or not the message above was sent.
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// The first gate failed. It follows the same message-then-close pattern with the other
			// text, and slot 6 is the only slot this path reads.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F60\u9700\u8981\u51C6\u5907\u4E00\u5F20\u5377\u8F74\u6765\u5408\u6210\u539F\u5377\u8F74\u2026\u2026"), true);
			// As in the other branch, closing does not depend on the message check.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}

	/**
	 * True only for a Player whose menu is a Supplier of a slot Map and whose slot 6 holds
	 * KONGBAIJUANZHOU; for anything else it is false. It reads slot 6 at the moment of the call,
	 * so a window that calls it sees any slot 6 step that earlier windows in the same call have
	 * already taken.
	 */
	private static boolean hasBlankScroll(Entity entity) {
		return entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots
				&& ((Slot) _slots.get(6)).m_7993_().m_41720_() == ElegantSpellsModItems.KONGBAIJUANZHOU.get();
	}
}
