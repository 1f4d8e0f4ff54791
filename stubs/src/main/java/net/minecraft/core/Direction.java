// Stand-in of the host (Minecraft 1.20.1): the six block faces.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
	DOWN("down", 0, -1, 0, -1),
	UP("up", 0, 1, 0, -1),
	NORTH("north", 0, 0, -1, 2),
	SOUTH("south", 0, 0, 1, 0),
	WEST("west", -1, 0, 0, 1),
	EAST("east", 1, 0, 0, 3);

	private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
	private final String name;
	private final int stepX, stepY, stepZ;
	private final int data2d;

	Direction(String name, int stepX, int stepY, int stepZ, int data2d) {
		this.name = name;
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
		this.data2d = data2d;
	}

	public int m_122429_() {
		return stepX;
	}

	public int m_122430_() {
		return stepY;
	}

	public int m_122431_() {
		return stepZ;
	}

	public Direction m_122424_() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	public Direction m_122427_() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public Direction m_122428_() {
		return m_122427_().m_122424_();
	}

	public int m_122416_() {
		return data2d;
	}

	public Direction.Axis m_122434_() {
		return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z;
	}

	/**
	 * Builds a new vector each call; the game's Direction returns one stored normal per face.
	 */
	public Vec3i m_122436_() {
		return new Vec3i(stepX, stepY, stepZ);
	}

	public static Direction m_122407_(int data2d) {
		return BY_2D[Math.abs(data2d % 4)];
	}

	public static Direction m_122364_(double yRot) {
		return m_122407_(Mth.m_14107_(yRot / 90.0 + 0.5) & 3);
	}

	public String m_122433_() {
		return name;
	}

	@Override
	public String m_7912_() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis implements StringRepresentable {
		X("x"), Y("y"), Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		@Override
		public String m_7912_() {
			return name;
		}
	}
}
