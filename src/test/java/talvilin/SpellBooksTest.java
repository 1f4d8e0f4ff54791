package talvilin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Storing scrolls in a memory book at the energy table, casting them with C, V and B, and the starting staff (issue 8). */
class SpellBooksTest {
	private static String between(ScriptRunner.Result r, int line, int nextLine) {
		String out = r.output();
		int end = out.indexOf("[action] line " + nextLine + ":");
		return out.substring(out.indexOf("[action] line " + line + ":"), end < 0 ? out.length() : end);
	}

	@Test
	void scrollsStoredUnderCVAndBAreCastByTheirKeys() {
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 2 64 0", "offhand iteambooklv_1", "key key.talvilin.clib", "effect talvilin:zhihui_4 2000", "tick 2", "hold moliyao", "use",
				"tick 40", "hold air", "click 2 64 0", "slot 0 feishui", "slot 4 iteambooklv_1", "button 0", "click 2 64 0", "take 4 offhand", "close", "state", "key key.talvilin.clib",
				"tick 1", "key key.talvilin.clib", "tick 30", "click 2 64 0", "slot 1 feishui", "slot 4 iteambooklv_1", "button 1", "click 2 64 0", "take 4 offhand", "close",
				"key key.talvilin.vlib", "tick 30", "click 2 64 0", "slot 2 feishui", "slot 4 iteambooklv_1", "button 2", "click 2 64 0", "take 4 offhand", "close", "key key.talvilin.blib",
				"tick 30", "state");
		assertTrue(between(r, 3, 4).contains("[actionbar] \u8FD9\u4E00\u9875\u5E76\u6CA1\u6709\u8BB0\u8F7D\u9B54\u6CD5\u2026\u2026"), r.output());
		assertTrue(between(r, 17, 18).contains("40: talvilin:iteambooklv_1 {clib:1b,\"talvilin:feishui\":1b}"), r.output());
		assertTrue(between(r, 20, 21).contains("[actionbar] \u9B54\u6CD5\u6B63\u5728\u51B7\u5374\u2026\u2026"), r.output());
		assertTrue(between(r, 21, 22).contains("[spawn] talvilin:ffeishui"), r.output());
		assertTrue(between(r, 30, 31).contains("[spawn] talvilin:ffeishui"), r.output());
		assertTrue(between(r, 39, 40).contains("[spawn] talvilin:ffeishui"), r.output());
		assertTrue(between(r, 40, 41).contains("{blib:1b,\"talvilin:feishuib\":1b}"), r.output());
	}

	@Test
	void startingStaffOpensTheBookThenCastsThreeStagesOfFire() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 2000", "hold moliyao", "use", "tick 40", "hold startstaff", "use", "screen", "button 0", "state", "use", "tick 40",
				"use", "tick 40", "use", "tick 80", "state");
		assertTrue(r.printed("[screen] open MagicbookScreen"), r.output());
		assertTrue(between(r, 9, 10).contains("talvilin:startstaff {flyfire:1b,bookzhaoshi1:1b}"), r.output());
		for (String animation : new String[] {"shifa1", "shifa3", "shifa4"})
			assertTrue(r.printed("[animation] Dev plays talvilin:" + animation), animation + "\n" + r.output());
		assertTrue(r.output().split("\\[spawn\\] talvilin:feihuo ", -1).length - 1 == 6, r.output());
		assertTrue(between(r, 16, 17).contains("talvilin:startstaff {flyfire:1b,bookzhaoshi1:1b,bookzhaoshi2:0b,bookzhaoshi3:0b}"), r.output());
	}

	@Test
	void butterflyScrollCanBeStoredAndCast() {
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 2 64 0", "effect talvilin:zhihui_4 2000", "tick 2", "hold moliyao", "use", "tick 40", "hold air", "click 2 64 0",
				"slot 0 itemhudiefashu", "slot 4 elegantbook", "button 0", "click 2 64 0", "take 4 offhand", "close", "state", "key key.talvilin.clib", "tick 40");
		assertTrue(between(r, 15, 16).contains("40: talvilin:elegantbook {clib:1b,\"talvilin:itemhudiefashu\":1b}"), r.output());
		assertTrue(between(r, 17, 18).contains("[spawn] talvilin:hudieshu"), r.output());
	}
}
