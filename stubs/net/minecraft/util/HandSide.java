// Stand-in for Minecraft 1.16.5's HandSide.
package net.minecraft.util;

public enum HandSide {
	LEFT, RIGHT
}
