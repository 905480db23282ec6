// Stand-in for Minecraft 1.16.5's GoalSelector: runs its goals by priority.
package net.minecraft.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	private final Map<Integer, Goal> goals = new TreeMap<>();

	public void func_75776_a(int priority, Goal goal) { goals.put(priority * 1000 + goals.size(), goal); }

	public void func_75774_a() { for (Goal g : goals.values()) if (g.func_75250_a()) g.func_75249_e(); }
}
