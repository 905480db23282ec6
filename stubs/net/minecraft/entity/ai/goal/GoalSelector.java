// Stand-in for Minecraft 1.16.5's GoalSelector: runs one goal at a time by priority (all of a selector's goals share one slot).
package net.minecraft.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	private final Map<Integer, Goal> goals = new TreeMap<>();
	private Goal running;
	private int runningPriority;

	public void func_75776_a(int priority, Goal goal) { goals.put(priority * 1000 + goals.size(), goal); }

	/** A running goal stops when it may not keep going; only a goal of a higher priority (a lower number) may take over. */
	public void func_75774_a() {
		// Unlike the game, a running goal is never ticked.
		if (running != null && !running.func_75253_b()) {
			running.func_75251_c();
			running = null;
		}
		for (Map.Entry<Integer, Goal> e : goals.entrySet()) {
			int priority = e.getKey() / 1000;
			if (running != null && priority >= runningPriority) return;
			if (e.getValue().func_75250_a()) {
				if (running != null) running.func_75251_c();
				running = e.getValue();
				runningPriority = priority;
				running.func_75249_e();
				return;
			}
		}
	}
}
