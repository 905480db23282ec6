// Stand-in for Minecraft 1.16.5's LivingRenderer: draws its model with the entity's texture (unless invisible), then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) { return field_177097_h.add(layer); }

	@Override public M func_217764_d() { return field_77045_g; }

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
		matrix.func_227860_a_();
		float age = entity.field_70173_aa + partialTicks;
		// Limb swing, limb swing amount and head yaw are passed as zero here, while the game
		// computes them from the entity's movement and rotation.
		field_77045_g.func_225597_a_(entity, 0, 0, age, 0, entity.field_70125_A);
		if (!entity.func_82150_aj()) field_77045_g.func_225598_a_(matrix, buffer.getBuffer(field_77045_g.func_228282_a_(func_110775_a(entity))), light, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		for (LayerRenderer<T, M> layer : field_177097_h) layer.func_225628_a_(matrix, buffer, light, entity, 0, 0, partialTicks, age, 0, entity.field_70125_A);
		matrix.func_227865_b_();
		super.func_225623_a_(entity, entityYaw, partialTicks, matrix, buffer, light);
	}
}
