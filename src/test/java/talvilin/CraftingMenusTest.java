/*
 * Drives the mod's workstation blocks and reading items through ScriptRunner scripts and checks
 * what each run printed. A script places a block, clicks it to open its menu, fills slots by
 * index, presses a button and then ticks so timed crafts can finish. The assertions then look for
 * the block swap, the crafted item line, the actionbar refusal or the last inventory dump. Refusal
 * runs go without the SCHOLAR opening and success runs with it, so the two differ only in the
 * player's effects and mana.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The workstation menus, their buttons and crafts with their refusals, and the reading screens. */
class CraftingMenusTest {
	/**
	 * Gives the three effects, waits five ticks, uses moliyao and waits 40 ticks, then empties the
	 * hand so the later block clicks are made bare-handed.
	 */
	private static final String[] SCHOLAR = {"effect talvilin:zhihui_4 2000", "effect talvilin:zhihui_3 2000", "effect talvilin:zhihui 2000", "tick 5", "hold moliyao", "use", "tick 40",
			"hold air"};

	@Test
	void scrollTableRefusesTheUnlearnedAndWritesAnEnchantingScroll() {
		// Without the SCHOLAR opening the same inputs are refused: the actionbar line is printed
		// and the blank scroll is still in the player's inventory afterwards.
		ScriptRunner.Result refused = ScriptRunner.run("place geomolichaoxietai 6 64 0", "click 6 64 0", "slot 0 yyumaobi", "slot 1 kongbaijuanzhou", "slot 2 iteammagic",
				"slot 3 iteammoshui", "button 0", "state");
		assertTrue(refused.printed("[actionbar] \u55EF\u2026\u2026\u5199\u4E00\u4E2A\u9B54\u6CD5\u9700\u8981\u7684\u5B66\u8BC6\u8FD8\u662F\u633A\u591A\u7684"), refused.output());
		// lastLine picks the final inventory dump, the one written by the closing state action.
		assertTrue(refused.lastLine("[state] server inventory").contains("talvilin:kongbaijuanzhou"), refused.output());
		// With SCHOLAR the craft runs; the 340-tick wait gives the table time to finish before
		// state is read.
		ScriptRunner.Result r = ScriptRunner.run(SCHOLAR, "place geomolichaoxietai 6 64 0", "click 6 64 0", "slot 0 yyumaobi", "slot 1 kongbaijuanzhou", "slot 2 iteammagic", "slot 3 iteammoshui", "button 0",
				"tick 340", "state");
		// While writing, the table shows as a different block at the same position.
		assertTrue(r.printed("[block] 6 64 0 talvilin:geotihuancaoxietai"), r.output());
		assertTrue(r.printed("[1 talvilin:fumojuanzhou]"), r.output());
		// The quill loses one point of durability for the craft and the blank scroll is used up.
		assertTrue(r.lastLine("[state] server inventory").contains("talvilin:yyumaobi {Damage:1}"), r.output());
		assertFalse(r.lastLine("[state] server inventory").contains("kongbaijuanzhou"), r.output());
		// Breaks the table mid-craft and puts another block in its place before the wait ends.
		ScriptRunner.Result replaced = ScriptRunner.run(SCHOLAR, "place geomolichaoxietai 6 64 0", "click 6 64 0", "slot 0 yyumaobi", "slot 1 kongbaijuanzhou", "slot 2 iteammagic",
				"slot 3 iteammoshui", "button 0", "break 6 64 0", "place zzhuneng 6 64 0", "tick 340");
		assertTrue(replaced.printed("[1 talvilin:fumojuanzhou]"), replaced.output());
		// The scroll is still delivered, yet after the wait no block-change line for that position
		// appears, so the replacement block is left standing.
		assertFalse(replaced.after("tick 340").contains("[block] 6 64 0"), replaced.output());
	}

	@Test
	void sewingMachineNeedsItsNeedleAndMakesMagicCloth() {
		// The first round leaves slot 3 empty, presses the button, closes the menu and dumps the
		// state; the second round fills all four slots, slot 3 taking the needle.
		ScriptRunner.Result r = ScriptRunner.run("place molifengrenji 4 64 0", "click 4 64 0", "slot 0 yamabu", "slot 1 iteammagic", "slot 2 yamaxianiteam", "button 0", "close", "state",
				"click 4 64 0", "slot 0 yamabu", "slot 1 iteammagic", "slot 2 yamaxianiteam", "slot 3 zhenxianbao", "button 0", "tick 35", "state");
		String first = r.between(8, 9);
		assertTrue(first.contains("0*: talvilin:yamabu; 1: talvilin:iteammagic; 2: talvilin:yamaxianiteam {Damage:0}"), first);
		assertFalse(first.contains("molibuliao"), first);
		assertTrue(r.printed("[1 talvilin:molibuliao]"), r.output());
		// The needle pays one point of durability for the craft.
		assertTrue(r.lastLine("[state] server inventory").contains("talvilin:zhenxianbao {Damage:1}"), r.output());
	}

	@Test
	void sewingMachineTakesNoPairOfTheSameCloth() {
		ScriptRunner.Result r = ScriptRunner.run("place molifengrenji 4 64 0", "click 4 64 0", "slot 0 yamabu", "slot 1 yamabu", "slot 2 yamaxianiteam", "slot 3 zhenxianbao", "button 0",
				"tick 35");
		// With yamabu in both of the first two slots nothing is spawned as an item, so no cloth is
		// made.
		assertFalse(r.printed("[spawn] minecraft:item"), r.output());
	}

	@Test
	void armourRackTurnsArmourAndClothIntoARobe() {
		ScriptRunner.Result r = ScriptRunner.run("place geomoliyijiafangxian_1 2 64 0", "click 2 64 0", "slot 0 piziarmor_helmet", "slot 4 molibulia_olv_2", "slot 8 yamaxianiteam", "button 0",
				"effect talvilin:zhihui_4 600", "tick 2", "hold moliyao", "use", "tick 40", "hold air", "click 2 64 0", "button 0", "tick 30", "state");
		String refused = r.between(6, 7);
		assertTrue(refused.contains("[actionbar]"), refused);
		assertFalse(refused.contains("geomoliyijia_2"), refused);
		assertTrue(r.printed("[block] 2 64 0 talvilin:geomoliyijia_2"), r.output());
		assertTrue(r.printed("[1 talvilin:witchhat_helmet]"), r.output());
		// The robe costs mana: the capabilities line after the craft shows 86.
		assertTrue(r.printed("{elegantmna:86.0"), r.output());
		// Here slot 4 holds yumao instead of cloth; mana stays at 100, so no cost is charged for
		// an unmatched set.
		ScriptRunner.Result unmatched = ScriptRunner.run("effect talvilin:zhihui_4 600", "tick 2", "hold moliyao", "use", "tick 40", "hold air", "place geomoliyijiafangxian_1 2 64 0",
				"click 2 64 0", "slot 0 piziarmor_helmet", "slot 4 yumao", "slot 8 yamaxianiteam", "button 0", "state");
		assertTrue(unmatched.lastLine("[state] server capabilities").contains("elegantmna:100.0d"), unmatched.output());
	}

	@Test
	void enchantRemovalTableHintsWhenEmptyAndClearsTheStaffsSpell() {
		// Uses the staff and presses button 1 on its book screen, then presses the removal table's
		// button twice: once with the table empty, and once after slot 0 has taken the held staff.
		ScriptRunner.Result r = ScriptRunner.run("hold startstaff", "use", "button 1", "place yunmotai 3 64 0", "click 3 64 0", "button 0", "click 3 64 0", "slot 0 hand", "button 0", "state");
		assertTrue(r.between(6, 7).contains("[actionbar] \u4F3C\u4E4E\u6CA1\u6709\u4EFB\u4F55\u53CD\u5E94\u2026\u2026"), r.output());
		String inventory = r.lastLine("[state] server inventory");
		// Afterwards the staff's tag is empty, so its stored spell was removed.
		assertTrue(inventory.contains("talvilin:startstaff {}"), inventory);
	}

	@Test
	void stirringRodBrewsOverTheBoilingPot() {
		// Clicking the pot with a stick and then with flint and steel sets it boiling; the rod one
		// block above opens the brewing menu, and the 330-tick wait lets the brew finish.
		ScriptRunner.Result r = ScriptRunner.run("place moyaoganguo 8 64 0", "place jjiaobangun 8 65 0", "hold stick", "click 8 64 0", "hold flint_and_steel", "click 8 64 0", "hold air",
				"effect talvilin:zhihui_4 2000", "effect talvilin:zhihui 2000", "tick 2", "click 8 65 0", "slot 0 huafen", "slot 1 fuwen_1", "slot 2 iteammagic", "button 0", "tick 330",
				"close", "state");
		assertTrue(r.printed("[sound] minecraft:block.brewing_stand.brew"), r.output());
		assertTrue(r.printed("[block] 8 65 0 talvilin:geotihuanjiaobangun"), r.output());
		assertTrue(r.printed("[1 talvilin:iteamhudie]"), r.output());
		// Nothing is returned to the player on close, since the three ingredients were used.
		assertTrue(r.lastLine("[state] server inventory").endsWith("empty"), r.output());
	}

	@Test
	void runeDeskRefusesAnEmptyRuneSlotAndGivesEverythingBack() {
		// Slot 4 is left empty while the other rune slots, the ink and the scroll are filled.
		ScriptRunner.Result r = ScriptRunner.run("place chaoxiezhuo 10 64 0", "click 10 64 0", "slot 0 fuwen_1", "slot 1 fuwen_1", "slot 2 fuwen_1", "slot 3 fuwen_2",
				"slot 5 iteamlv_1chaoxiemoshui", "slot 6 kongbaijuanzhou", "button 0", "state");
		assertTrue(r.printed("[actionbar] \u8C8C\u4F3C\u4E0D\u80FD\u5077\u5DE5\u51CF\u6599\u2026\u2026"), r.output());
		// All inputs come back, the three fuwen_1 merged into one stack of three in the selected
		// slot.
		assertTrue(r.lastLine("[state] server inventory").contains("0*: talvilin:fuwen_1 x3; 1: talvilin:fuwen_2; 2: talvilin:iteamlv_1chaoxiemoshui {Damage:0}; 3: talvilin:kongbaijuanzhou"), r.output());
	}

	@Test
	void readingItemsOpenTheirScreens() {
		ScriptRunner.Result r = ScriptRunner.run("hold zhitiao_1", "use", "screen", "close", "hold readbook_2", "use", "close", "hold readbook_1", "use", "close", "hold readbook_9", "use",
				"close");
		for (String screen : new String[] {"ZzhitiaoScreen", "Zhishi1Screen", "TsmoyaoganguoScreen", "TsxingxiangyiScreen"})
			assertTrue(r.printed("[screen] open " + screen), screen + "\n" + r.output());
		String page = r.between(3, 4);
		assertTrue(page.contains("[blit] talvilin:textures/screens/"), page);
		assertTrue(page.contains("[text] "), page);
	}
}
