// Stand-in of the host (Minecraft 1.20.1): local difficulty passed to finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance(Difficulty base) {
	}
}
