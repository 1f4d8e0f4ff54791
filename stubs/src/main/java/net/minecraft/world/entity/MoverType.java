// Stand-in of the host (Minecraft 1.20.1): what moves an entity.
package net.minecraft.world.entity;

public enum MoverType {
	SELF,
	PLAYER,
	PISTON,
	SHULKER_BOX,
	SHULKER
}
