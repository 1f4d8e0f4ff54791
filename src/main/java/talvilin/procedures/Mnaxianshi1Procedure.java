/*
 * Does nothing, because execute takes no arguments and its body is empty.
 */
package talvilin.procedures;

public class Mnaxianshi1Procedure {
	public static void execute() {
	}
}
