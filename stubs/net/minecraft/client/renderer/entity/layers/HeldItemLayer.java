// Stand-in for Minecraft 1.16.5's HeldItemLayer (the plain renderer draws no items).
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public HeldItemLayer(IEntityRenderer<T, M> renderer) { super(renderer); }

	/**
	 * Draws nothing here, unlike Minecraft, which draws the item in each hand.
	 */
	@Override public void func_225628_a_(MatrixStack matrix, IRenderTypeBuffer buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) { }
}
