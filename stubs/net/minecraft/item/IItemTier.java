// Stand-in for Minecraft 1.16.5's IItemTier.
package net.minecraft.item;

public interface IItemTier {
	float func_200929_c();
}
