/*
 * Does nothing, because execute takes no arguments and its body is empty.
 */
package talvilin.procedures;

public class Mnaxianshi3Procedure {
	public static void execute() {
	}
}
