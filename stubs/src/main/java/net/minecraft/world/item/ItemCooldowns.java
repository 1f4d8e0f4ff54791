// Stand-in of the host (Minecraft 1.20.1): per-item cooldowns of one player, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	/** isOnCooldown */
	public boolean m_41519_(Item item) {
		return this.m_41521_(item, 0.0F) > 0.0F;
	}

	/** getCooldownPercent */
	public float m_41521_(Item item, float partialTick) {
		int[] cd = this.cooldowns.get(item);
		if (cd == null)
			return 0.0F;
		float total = (float) (cd[1] - cd[0]);
		float left = (float) cd[1] - ((float) this.tickCount + partialTick);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	/** tick */
	public void m_41518_() {
		++this.tickCount;
		Iterator<Map.Entry<Item, int[]>> it = this.cooldowns.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<Item, int[]> entry = it.next();
			if (entry.getValue()[1] <= this.tickCount) {
				it.remove();
				this.m_7432_(entry.getKey());
			}
		}
	}

	/** addCooldown */
	public void m_41524_(Item item, int ticks) {
		this.cooldowns.put(item, new int[] {this.tickCount, this.tickCount + ticks});
		this.m_6899_(item, ticks);
	}

	/** onCooldownStarted (the server's cooldowns tell the client) */
	protected void m_6899_(Item item, int ticks) {
	}

	/** onCooldownEnded */
	protected void m_7432_(Item item) {
	}

	/** Stand-in: ticks left on the item's cooldown (0 when none), for the player-state printout. */
	public int ticksLeft(Item item) {
		int[] cd = this.cooldowns.get(item);
		return cd == null ? 0 : Math.max(0, cd[1] - this.tickCount);
	}
}
