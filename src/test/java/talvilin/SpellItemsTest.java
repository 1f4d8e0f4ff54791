/*
 * Casts spells from held items after the CASTER opening and checks spawns, sounds, damage causes,
 * cooldown lists and item tags in the printed output. It also covers the blank rune, the potion on
 * its own, and the tab and JEI listings.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Spells cast by using items, the rune, the mana potion, the tabs and the JEI pages. */
class SpellItemsTest {
	/** Knowledge 110, spell power 4, mana cap 200 and a full 200 mana from two potions. */
	private static final String[] CASTER = {"effect talvilin:zhihui_4 2000", "effect talvilin:zhihui_3 2000", "effect talvilin:zhihui 2000", "effect talvilin:mnaup 2000", "tick 5",
			"hold moliyao", "use", "tick 40", "hold moliyao", "use", "tick 40"};

	@Test
	void teleportScrollMovesAlongTheLookBySpellPower() {
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "hold iteamchuansong", "use", "tick 2", "state");
		String state = r.after("[state] server player");
		// The player started at z 0.50 and ends at 40.50, 40 blocks along the look.
		assertTrue(state.startsWith("[state] server player Dev at 0.50 64.00 40.50"), state);
		// 198 ticks of cooldown remain two ticks after the use.
		assertTrue(state.contains("talvilin:iteamchuansong 198 ticks"), state);
		assertTrue(r.printed("minecraft:entity.enderman.teleport"), r.output());
	}

	@Test
	void sevenTreasureBookPlaysItsBeaconAndCoolsDown() {
		// Teleports the player back to 0.5 64 0.5 before using the book.
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "tp 0.5 64 0.5 0 60", "hold iteamqibaoshu", "use", "tick 30", "state");
		assertTrue(r.printed("[sound] minecraft:block.beacon.activate"), r.output());
		assertTrue(r.after("[state] server cooldowns").contains("talvilin:iteamqibaoshu"), r.output());
	}

	@Test
	void flyingWaterShootsItsProjectileAtTheTarget() {
		// The rock stands six blocks ahead; the staff ends with Damage:2.
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "summon talvilin:rock 0.5 64 6.5", "hold feishui", "use", "tick 20", "state");
		assertTrue(r.printed("[spawn] talvilin:ffeishui"), r.output());
		assertTrue(r.printed("[death] talvilin:rock"), r.output());
		assertTrue(r.after("[state] server inventory").contains("talvilin:feishui {Damage:2}"), r.output());
	}

	@Test
	void redThunderStrikesTheMobsAround() {
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "summon talvilin:xueyuanjiaoshou 4 64 4", "hold juanzhouhonglei", "use", "tick 60", "state");
		assertTrue(r.printed("[spawn] minecraft:lightning_bolt"), r.output());
		// The death line must carry the mod's elegan_thurt cause.
		assertTrue(r.output().matches("(?s).*\\[death\\] talvilin:xueyuanjiaoshou #\\d+ at [^\\n]* \\(elegan_thurt\\).*"), r.output());
	}

	@Test
	void flightScrollMarksItselfAndStrikesAheadWhileCarried() {
		// While carried, the scroll holds the chaoyongfumo enchantment and the mob four blocks
		// ahead is struck.
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "summon talvilin:xueyuanjiaoshou 0.5 64 4", "hold juanzhoufeixingshu", "use", "tick 30", "state");
		assertTrue(r.after("[state] server inventory").contains("talvilin:juanzhoufeixingshu {Enchantments:[{id:\"talvilin:chaoyongfumo\",lvl:1s}]}"), r.output());
		assertTrue(r.printed("[damage] talvilin:xueyuanjiaoshou #"), r.output());
	}

	@Test
	void tideBookSoaksTheMobsAheadWhileCarried() {
		// The mob ahead gains the weet effect and takes elegan_thurt damage, and the book goes on
		// cooldown.
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "summon talvilin:xueyuanjiaoshou 0.5 64 4", "hold bookyongchao", "use", "tick 30", "state");
		assertTrue(r.printed("+ talvilin:weet"), r.output());
		assertTrue(r.printed("(elegan_thurt)"), r.output());
		assertTrue(r.after("[state] server cooldowns").contains("talvilin:bookyongchao"), r.output());
	}

	@Test
	void starRainNeedsARecordBookInTheOffHand() {
		// The first run has nothing in the offhand and spawns no copy; the second puts
		// iteambooklv_1 there and the star rain happens.
		ScriptRunner.Result without = ScriptRunner.run(CASTER, "summon talvilin:xueyuanjiaoshou 4 64 4", "hold booktianxingshu", "use", "tick 20");
		assertFalse(without.printed("[spawn] talvilin:elegeantcopy"), without.output());
		ScriptRunner.Result with = ScriptRunner.run(CASTER, "summon talvilin:xueyuanjiaoshou 4 64 4", "offhand iteambooklv_1", "hold booktianxingshu", "use", "tick 20");
		assertTrue(with.printed("[spawn] talvilin:elegeantcopy"), with.output());
		assertTrue(with.printed("[damage] talvilin:xueyuanjiaoshou"), with.output());
	}

	@Test
	void meteorStaffRainsMeteorsWhileHeldAndUnlocksOnRelease() {
		// release ends the held use after 65 ticks; the staff's liuxing flag is then 0b and it is
		// on cooldown.
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "hold monudeliuxing", "use", "tick 65", "release", "state");
		assertTrue(r.printed("[spawn] talvilin:liuxing "), r.output());
		assertTrue(r.printed("[animation] Dev plays talvilin:yongchao2"), r.output());
		assertTrue(r.after("[state] server inventory").contains("talvilin:monudeliuxing {Damage:0,liuxing:0b}"), r.output());
		assertTrue(r.after("[state] server cooldowns").contains("talvilin:monudeliuxing"), r.output());
	}

	@Test
	void telekinesisStaffSummonsRocksAtUseTicks29And59AndCastsAgainLater() {
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "hold tongyongyiniancaokong", "use", "tick 62", "release", "tick 100", "use", "tick 62", "release");
		assertTrue(r.between(14, 15).contains("[animation] Dev plays talvilin:shifa2"), r.output());
		assertTrue(ScriptRunner.count(r.between(14, 15), "[spawn] talvilin:rock ") == 2, r.output());
		assertTrue(r.between(18, 19).contains("[animation] Dev plays talvilin:shifa2"), r.output());
	}

	@Test
	void staffsAndFireBookShootTheirOwnProjectiles() {
		// Each of the four items is held, used and given 12 or 3 ticks before the next.
		ScriptRunner.Result r = ScriptRunner.run(CASTER, "hold fazhangwater", "use", "tick 12", "hold fazhangfire", "use", "tick 12", "hold fazhangyazhi", "use", "tick 12", "hold bookfeihuoshu", "use",
				"tick 3", "state");
		assertTrue(r.printed("[spawn] talvilin:water_1"), r.output());
		assertTrue(r.printed("[spawn] talvilin:fire_1"), r.output());
		assertTrue(r.printed("[spawn] talvilin:elegantmgc"), r.output());
		assertTrue(r.printed("[spawn] talvilin:feihuo"), r.output());
		assertTrue(r.printed("[explosion]"), r.output());
	}

	@Test
	void blankRuneTurnsIntoARandomRune() {
		// One of the three blank runes is used: two remain and a numbered rune appears.
		ScriptRunner.Result r = ScriptRunner.run("hold nitaifuwen 3", "use", "state");
		String inventory = r.after("[state] server inventory");
		assertTrue(inventory.contains("talvilin:nitaifuwen x2"), inventory);
		assertTrue(inventory.contains("talvilin:fuwen_"), inventory);
	}

	@Test
	void manaPotionGivesAHundredManaWhenDrunk() {
		// The potion alone sets mana to 100 and is used up, leaving the inventory empty.
		ScriptRunner.Result r = ScriptRunner.run("hold moliyao", "use", "tick 35", "state");
		String state = r.after("[state] server inventory");
		assertTrue(state.contains("[state] server capabilities: {\"talvilin:player_variables\":{elegantmna:100.0d"), state);
		assertTrue(state.startsWith("[state] server inventory (slot: item, * = selected): empty"), state);
	}

	@Test
	void tabsListTheirItemsAndJeiPagesAttachToTheirItems() {
		// tabs lists each creative tab with its icon and items; jei lists the info pages.
		ScriptRunner.Result r = ScriptRunner.run("tabs", "jei");
		// The main tab holds 47 items, starting with elegantbook and startstaff.
		assertTrue(r.printed("[tab] talvilin:elegantspell \"item_group.talvilin.elegantspell\" icon talvilin:logo: 47 items: talvilin:elegantbook, talvilin:startstaff"), r.output());
		assertTrue(r.printed("[tab] talvilin:elegantspellspells "), r.output());
		assertTrue(r.printed("[jei] talvilin:mofashifazhang: jei.talvilin.zzhushi"), r.output());
	}
}
