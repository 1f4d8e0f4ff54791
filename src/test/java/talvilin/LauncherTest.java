/*
 * Checks the launcher's boot output and how a script run reports its actions, refusals and exit
 * code.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LauncherTest {
	@Test
	void bootsPrintsTheRegistriesAndThePlayer() {
		// The boot lines are printed only on the first run in the JVM and kept apart, so they are
		// read from bootOutput rather than from r.
		ScriptRunner.Result r = ScriptRunner.run("tick 20", "state");
		String boot = ScriptRunner.bootOutput();
		assertTrue(boot.contains("[boot] constructed talvilin.ElegantSpellsMod"), boot);
		assertTrue(boot.contains("[registry] minecraft:item: "), boot);
		assertTrue(boot.contains("[registry] minecraft:block: "), boot);
		assertTrue(r.printed("[action] line 1: tick 20"), r.output());
		assertTrue(r.printed("[state] server player "), r.output());
		assertTrue(r.printed("[state] client player "), r.output());
		assertEquals(0, r.exitCode(), r.output());
	}

	@Test
	void unknownActionsAndItemsAreReportedOnTheirLineAndTheRunGoesOn() {
		ScriptRunner.Result r = ScriptRunner.run("dance", "give no_such_item 2", "tick", "state");
		assertTrue(r.printed("[refused] line 1: unknown action \"dance\""), r.output());
		assertTrue(r.printed("[refused] line 2: unknown item \"no_such_item\""), r.output());
		assertTrue(r.output().lastIndexOf("[state] server player ") > r.output().indexOf("[action] line 4: state"), r.output());
		assertEquals(0, r.exitCode(), r.output());
	}
}
