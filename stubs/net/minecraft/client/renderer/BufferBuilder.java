// Stand-in for Minecraft 1.16.5's BufferBuilder: records its render type, the model parts drawn into it and the last colour.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;

public class BufferBuilder implements IVertexBuilder {
	public final RenderType type;
	public final List<ModelRenderer> drawn = new ArrayList<>();
	public float[] colour;

	public BufferBuilder(RenderType type) { this.type = type; }

	@Override
	public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
		colour = new float[] { red, green, blue, alpha };
		return this;
	}
}
