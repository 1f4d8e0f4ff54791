// Stand-in of the host (Minecraft 1.20.1): runs a mob's goals in priority order (lower first).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		this.goals.add(new Entry(priority, goal));
		this.goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	/** tick: stop goals that cannot go on, start usable ones, tick the running ones */
	public void m_25373_() {
		for (Entry entry : this.goals) {
			if (entry.running && !entry.goal.m_8045_()) {
				entry.goal.m_8041_();
				entry.running = false;
			} else if (!entry.running && entry.goal.m_8036_()) {
				entry.goal.m_8056_();
				entry.running = true;
			}
		}
		for (Entry entry : this.goals)
			if (entry.running)
				entry.goal.m_8037_();
	}
}
