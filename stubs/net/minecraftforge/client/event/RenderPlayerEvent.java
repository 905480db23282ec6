// Stand-in for Forge's RenderPlayerEvent (only Pre, which PlayerRenderer fires; cancelling it skips the draw).
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event, so PlayerEvent listeners miss it; Forge's extends PlayerEvent.
 */
public abstract class RenderPlayerEvent extends Event {
	private final PlayerEntity player;
	private final PlayerRenderer renderer;
	private final float partialRenderTick;
	private final MatrixStack stack;
	private final IRenderTypeBuffer buffers;
	private final int light;

	public RenderPlayerEvent(PlayerEntity player, PlayerRenderer renderer, float partialRenderTick, MatrixStack stack, IRenderTypeBuffer buffers, int light) {
		this.player = player;
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
		this.stack = stack;
		this.buffers = buffers;
		this.light = light;
	}

	public PlayerEntity getPlayer() { return player; }
	public PlayerRenderer getRenderer() { return renderer; }
	public float getPartialRenderTick() { return partialRenderTick; }
	public MatrixStack getMatrixStack() { return stack; }
	public IRenderTypeBuffer getBuffers() { return buffers; }
	public int getLight() { return light; }

	@Cancelable
	public static class Pre extends RenderPlayerEvent {
		public Pre(PlayerEntity player, PlayerRenderer renderer, float partialRenderTick, MatrixStack stack, IRenderTypeBuffer buffers, int light) { super(player, renderer, partialRenderTick, stack, buffers, light); }
	}
}
