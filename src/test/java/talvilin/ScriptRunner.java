package talvilin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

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

		/** How many times the text was printed. */
		public int count(String text) {
			return ScriptRunner.count(output, text);
		}

		/** What the script's lines from {@code line} up to (not including) {@code nextLine} printed. */
		public String between(int line, int nextLine) {
			int end = output.indexOf("[action] line " + nextLine + ":");
			return output.substring(output.indexOf("[action] line " + line + ":"), end < 0 ? output.length() : end);
		}

		/** What the script's lines from {@code line} on printed. */
		public String from(int line) {
			return output.substring(output.indexOf("[action] line " + line + ":"));
		}

		/** Everything from the last time the marker was printed. */
		public String after(String marker) {
			return output.substring(output.lastIndexOf(marker));
		}

		/** The last printed line that holds the marker, from the marker on. */
		public String lastLine(String marker) {
			String tail = after(marker);
			return tail.substring(0, tail.indexOf('\n'));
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

	/** How many times the text stands in the printed part. */
	public static int count(String printed, String text) {
		return printed.split(Pattern.quote(text), -1).length - 1;
	}

	/** Runs the opening lines a test shares with its siblings, then its own lines. */
	public static Result run(String[] opening, String... lines) {
		String[] all = Arrays.copyOf(opening, opening.length + lines.length);
		System.arraycopy(lines, 0, all, opening.length, lines.length);
		return run(all);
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
