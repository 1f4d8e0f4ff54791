/*
 * Offers a procedure entry point that takes no arguments and does nothing.
 */
package talvilin.procedures;

public class XxiaohaoProcedure {
	public static void execute() {
	}
}
