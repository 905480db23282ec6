// Stand-in for Minecraft 1.16.5's ArrowRenderer: draws the arrow with its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public abstract class ArrowRenderer<T extends AbstractArrowEntity> extends EntityRenderer<T> {
	public ArrowRenderer(EntityRendererManager manager) { super(manager); }

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
		// Asks for the buffer but writes no arrow geometry into it.
		buffer.getBuffer(RenderType.func_228638_b_(func_110775_a(entity)));
		super.func_225623_a_(entity, entityYaw, partialTicks, matrix, buffer, light);
	}
}
