// Stand-in for Minecraft 1.16.5's MatrixStack: the plain renderer keeps no matrices, only how deep the stack is.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	/** Stand-in only: pushes not yet popped. */
	public int depth;

	/**
	 * These three transform calls have empty bodies here, unlike Minecraft's MatrixStack, which
	 * applies them to its top matrix.
	 */
	public void func_227861_a_(double x, double y, double z) { }
	public void func_227862_a_(float x, float y, float z) { }
	public void func_227863_a_(Quaternion rotation) { }
	public void func_227860_a_() { depth++; }

	public void func_227865_b_() {
		if (depth == 0) throw new IllegalStateException("Pop without push");
		depth--;
	}
}
