// Stand-in for Minecraft 1.16.5's IRenderTypeBuffer.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.ResourceLocation;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	/** The stand-in's buffers: one recording buffer per texture asked for. */
	class Impl implements IRenderTypeBuffer {
		public final Map<ResourceLocation, BufferBuilder> buffers = new LinkedHashMap<>();

		@Override public BufferBuilder getBuffer(RenderType type) { return buffers.computeIfAbsent(type.texture, t -> new BufferBuilder(type)); }
	}
}
