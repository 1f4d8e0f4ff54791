/*
 * Provides a no-argument execute method whose body only sets a local variable.
 */
package talvilin.procedures;

public class ChongzhijiaziProcedure {
	public static void execute() {
		double rand = 0;
	}
}
