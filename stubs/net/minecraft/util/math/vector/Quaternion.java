// Stand-in for Minecraft 1.16.5's Quaternion: a rotation (the plain renderer applies none).
package net.minecraft.util.math.vector;

public final class Quaternion {
	public Quaternion(Vector3f axis, float angle, boolean degrees) { }
}
