// Stand-in for Minecraft 1.16.5's RenderType: here only the texture an entity render type draws with.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	/** Stand-in only: the texture this type draws with. */
	public final ResourceLocation texture;

	private RenderType(ResourceLocation texture) { this.texture = texture; }

	public static RenderType func_228638_b_(ResourceLocation texture) { return new RenderType(texture); }
}
