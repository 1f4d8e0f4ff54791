// Stand-in of the host: the one place where what the game would draw or play is printed, one line per event.
package standin;

public final class Log {
    private static java.io.PrintStream out = System.out;

    private Log() {}

    /** Prints one event line: "[kind] text". */
    public static void print(String kind, String text) {
        out.println("[" + kind + "] " + text);
    }

    public static void setOut(java.io.PrintStream stream) {
        out = stream;
    }

    public static java.io.PrintStream out() {
        return out;
    }
}
