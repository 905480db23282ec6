// Stand-in for Minecraft 1.16.5's StatType: one Stat per value.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatType<T> {
	private final Map<T, Stat<T>> map = new HashMap<>();

	public Stat<T> func_199076_b(T value) { return map.computeIfAbsent(value, v -> new Stat<>()); }
}
