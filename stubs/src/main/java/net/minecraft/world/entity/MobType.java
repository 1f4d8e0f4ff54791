// Stand-in of the host (Minecraft 1.20.1): creature type (a class of constants, not an enum, in 1.20.1).
package net.minecraft.world.entity;

public class MobType {
	/** UNDEFINED */
	public static final MobType f_21640_ = new MobType();
}
