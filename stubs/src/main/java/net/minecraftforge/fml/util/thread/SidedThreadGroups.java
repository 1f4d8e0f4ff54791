// Stand-in of the host (Forge FML): the client and server thread groups; the stand-in runs each side on a thread of its group.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public final class SidedThreadGroups {
	public static final SidedThreadGroup CLIENT = new SidedThreadGroup(LogicalSide.CLIENT);
	public static final SidedThreadGroup SERVER = new SidedThreadGroup(LogicalSide.SERVER);

	private SidedThreadGroups() {
	}
}
