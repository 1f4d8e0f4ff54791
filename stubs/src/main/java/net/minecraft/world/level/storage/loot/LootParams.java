// Stand-in of the host (Minecraft 1.20.1): the context of a loot roll (block drops).
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
	private final ServerLevel level;

	LootParams(ServerLevel level) {
		this.level = level;
	}

	public ServerLevel level() {
		return level;
	}

	public static class Builder {
		private final ServerLevel level;

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public ServerLevel getLevel() {
			return level;
		}
	}
}
