/*
 * Takes no input and has no effect when called.
 */
package talvilin.procedures;

public class LeidianzhaohuanshuProcedure {
	public static void execute() {

	}
}
