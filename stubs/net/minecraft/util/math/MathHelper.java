// Stand-in for Minecraft 1.16.5's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_219799_g(float delta, float start, float end) { return start + delta * (end - start); }
}
