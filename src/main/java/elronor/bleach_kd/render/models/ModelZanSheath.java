package elronor.bleach_kd.render.models;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * A sheath worn on the body (which holds nothing else here), with the hilt of a sheathed blade on it.
 */
public class ModelZanSheath<T extends LivingEntity> extends BipedModel<T> {
	private final ModelRenderer sheath, hilt;

	public ModelZanSheath(float modelSize) {
		super(modelSize);
		// The body is replaced by an empty part, so the sheath follows the body's pose but no
		// torso is drawn.
		field_78115_e = new ModelRenderer(this);
		field_78115_e.func_78792_a(sheath = new ModelRenderer(this));
		sheath.func_228303_a_(-0.5F, 0.0F, -1.0F, 1.0F, 12.0F, 2.0F, modelSize, false);
		// A child of the sheath, so it moves and tilts with it; its box ends where the sheath
		// begins.
		sheath.func_78792_a(hilt = new ModelRenderer(this));
		hilt.func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 5.0F, 2.0F, modelSize, false);
		setLocation(0);
	}

	public void hideHilt(boolean hide) {
		hilt.field_78806_j = !hide;
	}

	// Position 0: the left hip, slanted back (for a right hand to draw); 1: the right hip, mirrored.
	public void setLocation(int position) {
		// Any value other than 1 gives the left hip. Example: position 1 puts the pivot at x -4.5
		// with tilt -0.6.
		float side = position == 1 ? -1.0F : 1.0F;
		sheath.func_78793_a(4.5F * side, 11.0F, 0.0F);
		sheath.field_78808_h = 0.6F * side;
	}
}
