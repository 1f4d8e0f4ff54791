/*
 * Fills memory books at the energy table, moves them to the offhand and casts their entries with
 * the C, V and B keys, checking the tags written, the cooldown message and the spawns within
 * windows of script lines. The starting staff tests follow the staff from its book screen through
 * three casts. Script lines are counted from 1.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Storing scrolls in a memory book at the energy table, casting them with C, V and B, and the starting staff. */
class SpellBooksTest {
	@Test
	void scrollsStoredUnderCVAndBAreCastByTheirKeys() {
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 2 64 0", "offhand iteambooklv_1", "key key.talvilin.clib", "effect talvilin:zhihui_4 2000", "tick 2", "hold moliyao", "use",
				"tick 40", "hold air", "click 2 64 0", "slot 0 feishui", "slot 4 iteambooklv_1", "button 0", "click 2 64 0", "take 4 offhand", "close", "state", "key key.talvilin.clib",
				"tick 1", "key key.talvilin.clib", "tick 30", "click 2 64 0", "slot 1 feishui", "slot 4 iteambooklv_1", "button 1", "click 2 64 0", "take 4 offhand", "close",
				"key key.talvilin.vlib", "tick 30", "click 2 64 0", "slot 2 feishui", "slot 4 iteambooklv_1", "button 2", "click 2 64 0", "take 4 offhand", "close", "key key.talvilin.blib",
				"tick 30", "state");
		// An empty page gives only the actionbar message.
		assertTrue(r.between(3, 4).contains("[actionbar] \u8FD9\u4E00\u9875\u5E76\u6CA1\u6709\u8BB0\u8F7D\u9B54\u6CD5\u2026\u2026"), r.output());
		// The offhand is slot 40; the book's tag now marks the C entry and the stored scroll.
		assertTrue(r.between(17, 18).contains("40: talvilin:iteambooklv_1 {clib:1b,\"talvilin:feishui\":1b}"), r.output());
		assertTrue(r.between(20, 21).contains("[actionbar] \u9B54\u6CD5\u6B63\u5728\u51B7\u5374\u2026\u2026"), r.output());
		// The projectile shows during the 30 ticks after the cast rather than on the key line.
		assertTrue(r.between(21, 22).contains("[spawn] talvilin:ffeishui"), r.output());
		assertTrue(r.between(30, 31).contains("[spawn] talvilin:ffeishui"), r.output());
		assertTrue(r.between(39, 40).contains("[spawn] talvilin:ffeishui"), r.output());
		// between on the last line runs to the end of the output; the B entry is kept under
		// feishuib.
		assertTrue(r.between(40, 41).contains("{blib:1b,\"talvilin:feishuib\":1b}"), r.output());
	}

	@Test
	void startingStaffOpensTheBookThenCastsThreeStagesOfFire() {
		// Button 0 sets flyfire; the three uses, 40 ticks apart, walk the staff through stages one
		// to three.
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 2000", "hold moliyao", "use", "tick 40", "hold startstaff", "use", "screen", "button 0", "state", "use", "tick 40",
				"use", "tick 40", "use", "tick 80", "state");
		assertTrue(r.printed("[screen] open MagicbookScreen"), r.output());
		assertTrue(r.between(9, 10).contains("talvilin:startstaff {flyfire:1b,bookzhaoshi1:1b}"), r.output());
		for (String animation : new String[] {"shifa1", "shifa3", "shifa4"})
			assertTrue(r.printed("[animation] Dev plays talvilin:" + animation), animation + "\n" + r.output());
		// Six fire spawns over the three stages.
		assertTrue(r.count("[spawn] talvilin:feihuo ") == 6, r.output());
		// After the third stage the stage flags two and three are back at 0b.
		assertTrue(r.between(16, 17).contains("talvilin:startstaff {flyfire:1b,bookzhaoshi1:1b,bookzhaoshi2:0b,bookzhaoshi3:0b}"), r.output());
	}

	@Test
	void butterflyScrollCanBeStoredAndCast() {
		// Same store-then-cast path as the first test, with the butterfly scroll in the
		// elegantbook.
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 2 64 0", "effect talvilin:zhihui_4 2000", "tick 2", "hold moliyao", "use", "tick 40", "hold air", "click 2 64 0",
				"slot 0 itemhudiefashu", "slot 4 elegantbook", "button 0", "click 2 64 0", "take 4 offhand", "close", "state", "key key.talvilin.clib", "tick 40");
		assertTrue(r.between(15, 16).contains("40: talvilin:elegantbook {clib:1b,\"talvilin:itemhudiefashu\":1b}"), r.output());
		assertTrue(r.between(17, 18).contains("[spawn] talvilin:hudieshu"), r.output());
	}

	@Test
	void boltCastFromTwoBooksWithinItsDelayIsPaidOnceOnFortyMana() {
		// The bolt is stored in both books; the first is cast from the offhand, then one tick
		// later the books are swapped and the second cast follows within the delay.
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 2 64 0", "effect talvilin:zhihui_4 2000", "tick 200", "click 2 64 0", "slot 0 iteammagicbook", "slot 4 elegantbook",
				"button 0", "click 2 64 0", "take 4 hand", "slot 0 iteammagicbook", "slot 4 iteambooklv_1", "button 0", "click 2 64 0", "take 4 offhand", "close",
				"key key.talvilin.clib", "tick 1", "click 2 64 0", "slot 4 hand", "take 4 offhand", "close", "key key.talvilin.clib", "tick 20", "state");
		// Four animations, two per cast since each plays on the client and comes back from the
		// server, yet only one projectile spawns.
		assertTrue(r.count("[animation] Dev plays talvilin:shifa0") == 4, r.output());
		assertTrue(r.count("[spawn] talvilin:tongyongmofa ") == 1, r.output());
		assertTrue(r.lastLine("[state] server capabilities").contains("elegantmna:14."), r.output());
	}
}
