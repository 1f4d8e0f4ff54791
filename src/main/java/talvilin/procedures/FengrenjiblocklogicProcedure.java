/*
 * Procedure whose execute method takes no arguments and does nothing.
 */
package talvilin.procedures;

public class FengrenjiblocklogicProcedure {

	public static void execute() {
	}
}
