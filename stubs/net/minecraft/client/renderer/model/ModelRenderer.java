// Stand-in for Minecraft 1.16.5's ModelRenderer: pose, visibility, boxes, children; drawing records visible boxed parts.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.BufferBuilder;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e, field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78806_j = true;
	/** Stand-in only: each box as x, y, z, width, height, depth. */
	public final List<float[]> cubes = new ArrayList<>();
	private final List<ModelRenderer> childModels = new ArrayList<>();

	public ModelRenderer(Model model) { }

	public ModelRenderer func_78784_a(int u, int v) { return this; }
	public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) { cubes.add(new float[] { x, y, z, width, height, depth }); }
	public void func_78792_a(ModelRenderer child) { childModels.add(child); }

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_217177_a(ModelRenderer from) {
		func_78793_a(from.field_78800_c, from.field_78797_d, from.field_78798_e);
		field_78795_f = from.field_78795_f;
		field_78796_g = from.field_78796_g;
		field_78808_h = from.field_78808_h;
	}

	/**
	 * Here no vertices are drawn and the pose and matrix are ignored. A visible part that has
	 * boxes only sets the buffer color and records itself in a BufferBuilder's drawn list.
	 */
	public void func_228309_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!field_78806_j) return;
		if (!cubes.isEmpty()) {
			buffer.func_227885_a_(red, green, blue, alpha);
			if (buffer instanceof BufferBuilder) ((BufferBuilder) buffer).drawn.add(this);
		}
		for (ModelRenderer child : childModels) child.func_228309_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
	}
}
