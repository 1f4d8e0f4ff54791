/*
 * Applies mod effects, casts water, fire and tide spells, and checks the effect hooks, the player
 * variables, the enchantment tag and the particles through the printed output. serverVariables
 * cuts one capabilities line out of the output, so a check sees only the variables at that point
 * of the script.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Mob effects with their start, tick and end hooks, the enchantment marker and the particles. */
class EffectsAndParticlesTest {
	/**
	 * Takes the first server capabilities line printed from the given script line on; if none
	 * follows, indexOf gives -1 and substring throws.
	 */
	private static String serverVariables(ScriptRunner.Result r, int fromLine) {
		String part = r.from(fromLine);
		return part.substring(part.indexOf("[state] server capabilities"), part.indexOf('\n', part.indexOf("[state] server capabilities")));
	}

	@Test
	void wisdomRaisesKnowledgeOnceAndItsEndRunsTheReduction() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui 2", "tick 10", "state", "tick 45", "state");
		assertTrue(serverVariables(r, 3).contains("knowledge:10.0d"), r.output());
		assertTrue(r.printed("- talvilin:zhihui ended"), r.output());
		assertTrue(serverVariables(r, 5).contains("knowledge:-100.0d"), r.output());
	}

	@Test
	void manaBoostRaisesCapAndPowerAndTakesThemBackWhenItEnds() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:mnaup 2", "state", "tick 45", "state");
		assertTrue(serverVariables(r, 2).contains("elegantmaxmna:200.0d,eleganthurt:4.0d"), r.output());
		assertTrue(serverVariables(r, 4).contains("elegantmaxmna:100.0d,eleganthurt:0.0d"), r.output());
	}

	@Test
	void waterLeavesTheMobWetAndFireThenRemovesIt() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 900", "effect talvilin:zhihui 900", "tick 600", "summon talvilin:rock 2.5 64 15", "hold talvilin:fazhangwater", "use",
				"tick 25", "hold talvilin:fazhangfire", "tick 5", "use", "tick 25");
		String water = r.between(7, 8);
		assertTrue(water.contains("+ talvilin:weet"), water);
		assertTrue(water.contains("WaterParticle at 2."), water);
		String fire = r.from(11);
		assertTrue(fire.contains("- talvilin:weet removed"), fire);
	}

	@Test
	void tideBookCarriesTheEnchantmentWhileCastingAndLosesItAtLowMana() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 900", "effect talvilin:zhihui 900", "tick 400", "hold talvilin:bookyongchao", "use", "tick 30", "state", "tick 400",
				"state");
		String first = r.between(7, 8);
		assertTrue(first.contains("talvilin:bookyongchao {Enchantments:[{id:\"talvilin:chaoyongfumo\",lvl:1s}]}"), first);
		String last = r.from(9);
		assertTrue(last.contains("0*: talvilin:bookyongchao {}"), last);
	}

	@Test
	void spellParticlesAreBuiltByTheModsProviders() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 900", "effect talvilin:zhihui 900", "tick 600", "hold talvilin:fazhangwater", "use", "tick 25");
		assertTrue(r.printed("[particle] talvilin:waterspfly WaterspflyParticle at "), r.output());
		// This pattern matches a talvilin particle line with nothing between the type and at;
		// since it must not match, each spell particle line carries the class its provider built.
		assertFalse(r.output().matches("(?s).*\\[particle\\] talvilin:\\S+ at .*"), r.output());
		assertFalse(r.printed("[missing]"), r.output());
	}
}
