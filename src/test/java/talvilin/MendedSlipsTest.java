/*
 * Casts staves, scrolls and books and works the rune desk and energy table, each check aimed at
 * one printed result: where particles appear, which spawn follows a cast, what a slot holds
 * afterwards or what damage a mob took. Particle positions are parsed out of the output and
 * compared with the caster, who stands at 0.5 64 0.5.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The plain slips of the existing procedures, each seen in the job it broke. */
class MendedSlipsTest {
	/**
	 * The two effects last 60 ticks, so the 300-tick wait lets both run out before the test's own
	 * lines.
	 */
	private static final String[] WISE_AND_RESTED = {"effect talvilin:zhihui_4 60", "effect talvilin:zhihui 60", "tick 300"};

	/** Every printed particle of the class lies within a few blocks of the caster at 0.5 64 0.5. */
	private static void assertParticlesAtTheCaster(String output, String particleClass) {
		// Captures three space-free tokens after the class and at; the trailing space means a
		// coordinate is matched only when more text follows it on the line.
		Matcher m = Pattern.compile(particleClass + " at (\\S+) (\\S+) (\\S+) ").matcher(output);
		int seen = 0;
		while (m.find()) {
			seen++;
			double x = Double.parseDouble(m.group(1)), y = Double.parseDouble(m.group(2)), z = Double.parseDouble(m.group(3));
			// Each axis must lie within 8 blocks of the caster; for example x 3.2 is 2.7 off and
			// passes.
			assertTrue(Math.abs(x - 0.5) < 8 && Math.abs(y - 64) < 8 && Math.abs(z - 0.5) < 8, m.group());
		}
		// Without this, a run printing no particles of the class would pass the loop.
		assertTrue(seen > 0, output);
	}

	@Test
	void flightParticlesAppearAtTheCaster() {
		ScriptRunner.Result r = ScriptRunner.run(WISE_AND_RESTED, "hold juanzhoufeixingshu", "use", "tick 40");
		assertParticlesAtTheCaster(r.output(), "Fuzhulizi1bigParticle");
	}

	@Test
	void tideParticlesAppearAtTheCaster() {
		ScriptRunner.Result r = ScriptRunner.run(WISE_AND_RESTED, "hold bookyongchao", "use", "tick 40");
		assertParticlesAtTheCaster(r.output(), "WaterbigParticle");
		assertFalse(r.printed("[error]"), r.output());
	}

	@Test
	void startingStaffChainFiresOnceItsSpellIsSet() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 2000", "hold moliyao", "use", "tick 40", "hold startstaff", "use", "button 0", "use", "tick 40");
		assertTrue(r.printed("[screen] open MagicbookScreen"), r.output());
		assertTrue(r.from(8).contains("[spawn] talvilin:feihuo"), r.output());
	}

	@Test
	void meteorStaffUsedFromTheOffHandIsUnlockedOnRelease() {
		ScriptRunner.Result r = ScriptRunner.run(WISE_AND_RESTED, "effect talvilin:mnaup 2000", "hold moliyao", "use", "tick 40", "hold air", "offhand monudeliuxing", "use", "tick 65", "release", "state",
				"tick 101", "use", "tick 65");
		String released = r.from(13);
		assertTrue(released.contains("[state] server cooldowns: talvilin:monudeliuxing"), released);
		assertTrue(released.contains("40: talvilin:monudeliuxing {Damage:0,liuxing:0b}"), released);
		assertTrue(r.from(15).contains("[spawn] talvilin:liuxing "), r.output());
	}

	@Test
	void runeDeskUsesUpTheBlankScrollAndWearsTheInk() {
		// Unlike the refusal case in CraftingMenusTest, slot 4 also holds a rune; the craft yields
		// lv_1feihuoshu, uses the blank scroll and wears the ink by one.
		ScriptRunner.Result r = ScriptRunner.run("place chaoxiezhuo 10 64 0", "click 10 64 0", "slot 0 fuwen_1", "slot 1 fuwen_1", "slot 2 fuwen_1", "slot 3 fuwen_2", "slot 4 fuwen_2",
				"slot 5 iteamlv_1chaoxiemoshui", "slot 6 kongbaijuanzhou", "button 0", "tick 5", "state");
		assertTrue(r.printed("[1 talvilin:lv_1feihuoshu]"), r.output());
		assertFalse(r.printed("lv_1yongdieshu"), r.output());
		String inventory = r.lastLine("[state] server inventory");
		assertTrue(inventory.contains("talvilin:iteamlv_1chaoxiemoshui {Damage:1}"), inventory);
		assertFalse(inventory.contains("kongbaijuanzhou"), inventory);
	}

	@Test
	void universalWaveAddsTheCastersSpellPower() {
		// Stores tongyongbo in the book at the table, moves the book to the offhand and casts with
		// the C key at a mob placed at 2.5 64 8; 9.0 is the damage expected with the caster's
		// spell power added.
		ScriptRunner.Result r = ScriptRunner.run("place zzhuneng 2 64 0", "effect talvilin:zhihui_4 2000", "effect talvilin:mnaup 2000", "tick 2", "hold moliyao", "use", "tick 40", "hold air",
				"click 2 64 0", "slot 0 tongyongbo", "slot 4 iteambooklv_1", "button 0", "click 2 64 0", "take 4 offhand", "close", "summon talvilin:xueyuanjiaoshou 2.5 64 8",
				"key key.talvilin.clib", "tick 40");
		assertTrue(r.printed("[spawn] talvilin:tongyongbotanshe"), r.output());
		assertTrue(r.printed("took 9.0 (elegan_thurt)"), r.output());
	}

	@Test
	void fireProjectileBurnsOnBothSidesOfItsPath() {
		// The mob at 2.5 64 -0.5 is not straight ahead of the caster; the test expects it hit and
		// set on fire.
		ScriptRunner.Result r = ScriptRunner.run(WISE_AND_RESTED, "summon talvilin:xueyuanjiaoshou 2.5 64 -0.5", "hold talvilin:fazhangfire", "use", "tick 30");
		assertTrue(r.printed("[damage] talvilin:xueyuanjiaoshou #"), r.output());
		assertTrue(r.printed(" (onFire)"), r.output());
	}
}
