/*
 * Model of one flat cushion. The constructor sets its pivot and box once, posing leaves it
 * unchanged, and rendering draws only that box.
 */
package elronor.bleach_kd.render.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The meditation seat: one flat cushion on the ground.
 */
public class ModelSeat<T extends Entity> extends EntityModel<T> {
	private final ModelRenderer cushion = new ModelRenderer(this);

	public ModelSeat() {
		cushion.func_78793_a(0.0F, 24.0F, 0.0F);
		// A box 14 wide and 14 deep, centred on the pivot across x and z. It runs from y -2 to 0
		// relative to the pivot set at y 24, so its base lies on the pivot's height.
		cushion.func_228303_a_(-7.0F, -2.0F, -7.0F, 14.0F, 2.0F, 14.0F, 0.0F, false);
	}

	/**
	 * The cushion has no moving parts, so the entity's motion values are ignored.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		cushion.func_228309_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
	}
}
