/*
 * Takes no arguments and does nothing, since its body is empty.
 */
package talvilin.procedures;

public class ShuijingdizuoZaiKeGengXinShiProcedure {
	public static void execute() {
	}
}
