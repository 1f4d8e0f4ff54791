/*
 * Provides a no-argument execute that assigns a local boolean and changes nothing else.
 */
package talvilin.procedures;

public class BookjihuoProcedure {
	public static void execute() {
		boolean Start = false;
	}
}
