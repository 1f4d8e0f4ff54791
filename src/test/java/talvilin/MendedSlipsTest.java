package talvilin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The plain slips of the existing procedures, each seen in the job it broke (issue 10). */
class MendedSlipsTest {
	private static final String[] WISE_AND_RESTED = {"effect talvilin:zhihui_4 60", "effect talvilin:zhihui 60", "tick 300"};

	private static String[] script(String... lines) {
		String[] all = new String[WISE_AND_RESTED.length + lines.length];
		System.arraycopy(WISE_AND_RESTED, 0, all, 0, WISE_AND_RESTED.length);
		System.arraycopy(lines, 0, all, WISE_AND_RESTED.length, lines.length);
		return all;
	}

	/** Every printed particle of the class lies within a few blocks of the caster at 0.5 64 0.5. */
	private static void assertParticlesAtTheCaster(String output, String particleClass) {
		Matcher m = Pattern.compile(particleClass + " at (\\S+) (\\S+) (\\S+) ").matcher(output);
		int seen = 0;
		while (m.find()) {
			seen++;
			double x = Double.parseDouble(m.group(1)), y = Double.parseDouble(m.group(2)), z = Double.parseDouble(m.group(3));
			assertTrue(Math.abs(x - 0.5) < 8 && Math.abs(y - 64) < 8 && Math.abs(z - 0.5) < 8, m.group());
		}
		assertTrue(seen > 0, output);
	}

	@Test
	void flightParticlesAppearAtTheCaster() {
		ScriptRunner.Result r = ScriptRunner.run(script("hold juanzhoufeixingshu", "use", "tick 40"));
		assertParticlesAtTheCaster(r.output(), "Fuzhulizi1bigParticle");
	}

	@Test
	void tideParticlesAppearAtTheCaster() {
		ScriptRunner.Result r = ScriptRunner.run(script("hold bookyongchao", "use", "tick 40"));
		assertParticlesAtTheCaster(r.output(), "WaterbigParticle");
		assertFalse(r.printed("[error]"), r.output());
	}
}
