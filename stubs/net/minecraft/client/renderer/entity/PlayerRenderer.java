// Stand-in for Minecraft 1.16.5's PlayerRenderer (only the held-item layer); a cancelled RenderPlayerEvent.Pre skips the draw.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
	public PlayerRenderer(EntityRendererManager manager) { this(manager, false); }

	public PlayerRenderer(EntityRendererManager manager, boolean smallArms) {
		super(manager, new PlayerModel<>(0.0F, smallArms), 0.5F);
		// Only the held-item layer is added here; Minecraft's player renderer also adds armor,
		// arrow, cape, elytra and other layers.
		func_177094_a(new HeldItemLayer<>(this));
	}

	@Override
	public void func_225623_a_(AbstractClientPlayerEntity entity, float entityYaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
		if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entity, this, partialTicks, matrix, buffer, light))) super.func_225623_a_(entity, entityYaw, partialTicks, matrix, buffer, light);
	}

	/**
	 * Always the default Steve texture here, whereas Minecraft returns the player's own skin.
	 */
	@Override public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) { return new ResourceLocation("textures/entity/steve.png"); }
}
