// Stand-in for Minecraft's GoalSelector: each tick stops goals that can't continue, starts goals that can use, ticks the running.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
  private record Entry(int priority, Goal goal) {}
  private final List<Entry> goals = new ArrayList<>();
  private final Set<Goal> running = new LinkedHashSet<>();

  public void m_25352_(int priority, Goal goal) {
    goals.add(new Entry(priority, goal));
    goals.sort(Comparator.comparingInt(Entry::priority));
  }
  public Set<Goal> running() { return running; }

  public void tick() {
    running.removeIf(goal -> {
      if (goal.m_8045_()) return false;
      goal.m_8041_();
      return true;
    });
    for (Entry entry : goals) {
      if (!running.contains(entry.goal()) && entry.goal().m_8036_()) {
        running.add(entry.goal());
        entry.goal().m_8056_();
      }
    }
    running.forEach(Goal::m_8037_);
  }
}
