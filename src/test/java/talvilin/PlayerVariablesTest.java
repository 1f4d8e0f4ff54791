/*
 * Reads the player variables from the server and client capability dumps and checks regeneration
 * to the cap, the HUD bar image, the player screen, the level-5 command, what survives a respawn
 * and the cast animation. Output is split by script line so each check sees the state at one
 * point.
 */
package talvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Mana and the other player variables, the HUD bar, the player screen and the level-5 command. */
class PlayerVariablesTest {
	@Test
	void manaRegeneratesUpToTheCapAndReachesTheClient() {
		// The first state comes after 20 ticks and shows 4 mana; after 600 more ticks it has
		// reached the cap of 100 and stopped there.
		ScriptRunner.Result r = ScriptRunner.run("tick 20", "state", "tick 600", "state");
		String first = r.output().substring(0, r.output().indexOf("[action] line 3"));
		assertTrue(first.contains("[state] server capabilities: {\"talvilin:player_variables\":{elegantmna:4.0"), first);
		// The client copy also starts with 4., so the value was synced.
		assertTrue(first.contains("[state] client capabilities: {\"talvilin:player_variables\":{elegantmna:4."), first);
		String last = r.from(4);
		assertTrue(last.contains("[state] server capabilities: {\"talvilin:player_variables\":{elegantmna:100.0d,elegantmaxmna:100.0d,eleganthurt:0.0d,knowledge:0.0d}}"), last);
		assertTrue(last.contains("[state] client capabilities: {\"talvilin:player_variables\":{elegantmna:100.0d,elegantmaxmna:100.0d,"), last);
	}

	@Test
	void hudBarShowsAHigherStepAfterAHundredTicks() {
		// No bar image before any tick; after 100 ticks the second image is drawn and not the
		// third.
		ScriptRunner.Result r = ScriptRunner.run("hud", "tick 100", "hud");
		String before = r.between(1, 2);
		String after = r.from(3);
		assertFalse(before.contains("mnatiao"), before);
		assertTrue(after.contains("[blit] talvilin:textures/screens/mnatiao2.png at 1,89 size 64x64"), after);
		assertFalse(after.contains("mnatiao3"), after);
	}

	@Test
	void keyNOpensThePlayerScreenWithTheVariablesAndEscapeClosesIt() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui 30", "tick 100", "key key.talvilin.keyplayerinset", "screen", "close", "screen");
		assertTrue(r.printed("[screen] open PLAYERINSETScreen"), r.output());
		assertTrue(r.printed("[text] \"10\""), r.output());
		assertTrue(r.printed("/100\" at "), r.output());
		assertTrue(r.printed("[screen] close PLAYERINSETScreen"), r.output());
		assertTrue(r.printed("[refused] line 6: no screen is open"), r.output());
	}

	@Test
	void levelFiveCommandSwitchesTheWorldFlagAndRejectsOtherWords() {
		// A word other than on or off fails argument parsing with no lines in the § c formatting
		// code; on prints exactly six such lines.
		ScriptRunner.Result r = ScriptRunner.run("chat /level_5_spells maybe", "chat /level_5_spells on", "chat /level_5_spells off");
		String bad = r.between(1, 2);
		assertTrue(bad.contains("[chat] Incorrect argument for command"), bad);
		assertFalse(bad.contains("\u00A7c"), bad);
		String on = r.between(2, 3);
		assertEquals(6, ScriptRunner.count(on, "[chat] \u00A7c"), on);
		assertEquals(0, r.exitCode(), r.output());
	}

	@Test
	void knowledgeSurvivesDeathWhileTheBoostsReset() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 900", "effect talvilin:zhihui_3 900", "effect talvilin:mnaup 900", "tick 300", "summon talvilin:rock 0.5 64 2.5",
				"hold talvilin:fazhangfire", "use", "tick 15", "state");
		assertTrue(r.printed("[respawn] the player respawned"), r.output());
		String after = r.from(9);
		// Knowledge stays at 50 while spell power and the mana cap return to 0 and 100.
		assertTrue(after.contains("eleganthurt:0.0d,knowledge:50.0d}}"), after);
		assertTrue(after.contains("elegantmaxmna:100.0d"), after);
		// Mana on the client starts again from a value beginning with 1.
		assertTrue(after.contains("[state] client capabilities: {\"talvilin:player_variables\":{elegantmna:1."), after);
	}

	@Test
	void castingAnimationPlaysOnTheClientAndComesBackFromTheServer() {
		ScriptRunner.Result r = ScriptRunner.run("effect talvilin:zhihui_4 900", "tick 300", "hold talvilin:feishui", "use");
		String use = r.from(4);
		// Two animation lines: the client's own play and the one echoed back from the server.
		assertEquals(2, ScriptRunner.count(use, "[animation] Dev plays talvilin:shifa1"), use);
	}
}
