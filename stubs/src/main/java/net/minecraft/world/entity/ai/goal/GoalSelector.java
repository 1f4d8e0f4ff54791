// Stand-in of the host (Minecraft 1.20.1): runs a mob's goals by priority (lower first); goals sharing a flag do not run together.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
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

	/** removeGoal */
	public void m_25363_(Goal goal) {
		for (Entry entry : this.goals)
			if (entry.goal == goal && entry.running) {
				entry.goal.m_8041_();
				entry.running = false;
			}
		this.goals.removeIf(entry -> entry.goal == goal);
	}

	/** tick: stop goals that cannot go on, start usable ones whose flags are free, tick the running ones */
	public void m_25373_() {
		EnumSet<Goal.Flag> busy = EnumSet.noneOf(Goal.Flag.class);
		for (Entry entry : this.goals) {
			if (entry.running && !entry.goal.m_8045_()) {
				entry.goal.m_8041_();
				entry.running = false;
			}
			if (entry.running)
				busy.addAll(entry.goal.m_7684_());
		}
		for (Entry entry : this.goals) {
			if (!entry.running && java.util.Collections.disjoint(busy, entry.goal.m_7684_()) && entry.goal.m_8036_()) {
				entry.goal.m_8056_();
				entry.running = true;
				busy.addAll(entry.goal.m_7684_());
			}
		}
		for (Entry entry : this.goals)
			if (entry.running)
				entry.goal.m_8037_();
	}
}
