// Stand-in for Minecraft 1.16.5's BipedModel: its seven parts, one plain box each; drawing draws them all.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k;
	public boolean field_228270_o_;

	/**
	 * modelSize is ignored here, while Minecraft passes it to every box as its grow value.
	 */
	public BipedModel(float modelSize) {
		field_78116_c = part(0, 0, -4, -8, 8);
		field_178720_f = part(0, 0, -4, -8, 8);
		field_78115_e = part(0, 0, -4, 0, 12);
		field_178723_h = part(-5, 2, -3, -2, 12);
		field_178724_i = part(5, 2, -1, -2, 12);
		field_178721_j = part(-1.9F, 12, -2, 0, 12);
		field_178722_k = part(1.9F, 12, -2, 0, 12);
	}

	private ModelRenderer part(float px, float py, float x, float y, float height) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(px, py, 0);
		part.func_228303_a_(x, y, -2, x == -4 ? 8 : 4, height, 4, 0, false);
		return part;
	}

	/** Stand-in only: the seven parts, head first. */
	public ModelRenderer[] parts() { return new ModelRenderer[] { field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k }; }

	public void func_178719_a(boolean visible) {
		for (ModelRenderer part : parts()) part.field_78806_j = visible;
	}

	public void func_217148_a(BipedModel<T> to) {
		to.field_217113_d = field_217113_d;
		to.field_217114_e = field_217114_e;
		to.field_228270_o_ = field_228270_o_;
		for (int i = 0; i < 7; i++) to.parts()[i].func_217177_a(parts()[i]);
	}

	/**
	 * Only the head and the sneaking body tilt are posed here, while Minecraft also swings the
	 * arms and legs by limbSwing.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180F);
		field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180F);
		field_78115_e.field_78795_f = field_228270_o_ ? 0.5F : 0.0F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (ModelRenderer part : parts()) part.func_228309_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
	}
}
