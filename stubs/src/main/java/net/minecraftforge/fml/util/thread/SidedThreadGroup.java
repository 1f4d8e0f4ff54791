// Stand-in of the host (Forge FML): a thread group whose threads run one logical side.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public final class SidedThreadGroup extends ThreadGroup {
	private final LogicalSide side;

	SidedThreadGroup(LogicalSide side) {
		super(side.name());
		this.side = side;
	}

	public LogicalSide getSide() {
		return side;
	}
}
