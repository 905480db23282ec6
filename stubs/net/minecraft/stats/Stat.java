// Stand-in for Minecraft 1.16.5's Stat: one statistic of a type, for one value (told apart by identity).
package net.minecraft.stats;

public class Stat<T> {
	Stat() { }
}
