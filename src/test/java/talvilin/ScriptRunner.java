package talvilin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.Launcher;
import standin.Log;

/**
 * Runs a script of player actions through the launcher in this JVM and returns what it printed. The mod boots once per
 * JVM; what the boot printed is kept apart in {@link #bootOutput()}.
 */
public final class ScriptRunner {
	public record Result(int exitCode, String output) {
		public boolean printed(String text) {
			return output.contains(text);
		}
	}

	private static String bootOutput;

	private ScriptRunner() {
	}

	public static synchronized Result run(String... lines) {
		if (bootOutput == null)
			bootOutput = capture(List.of()).output();
		return capture(List.of(lines));
	}

	/** What the launcher printed while booting the mod (the first run of this JVM). */
	public static synchronized String bootOutput() {
		if (bootOutput == null)
			bootOutput = capture(List.of()).output();
		return bootOutput;
	}

	private static Result capture(List<String> lines) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream previous = Log.out();
		Log.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		int code;
		try {
			code = Launcher.run(lines);
		} finally {
			Log.setOut(previous);
		}
		String output = bytes.toString(StandardCharsets.UTF_8);
		return new Result(code, output);
	}
}
