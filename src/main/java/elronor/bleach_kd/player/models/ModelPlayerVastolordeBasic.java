/*
 * Builds a player model and adds extra boxes as children of the head and body parts, so they move
 * with those parts.
 */
package elronor.bleach_kd.player.models;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * The Vasto Lorde form: the player's shape with two horns and a tail.
 */
public class ModelPlayerVastolordeBasic<T extends LivingEntity> extends PlayerModel<T> {
	public ModelPlayerVastolordeBasic() {
		super(0.0F, false);
		ModelRenderer horns = new ModelRenderer(this);
		// The horns sit just outside the head's width and rise 2 above its top.
		horns.func_228303_a_(-6.0F, -10.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		horns.func_228303_a_(4.0F, -10.0F, -1.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
		field_78116_c.func_78792_a(horns);
		ModelRenderer tail = new ModelRenderer(this);
		tail.func_78793_a(0.0F, 11.0F, 2.0F);
		// About 46 degrees of tilt.
		tail.field_78795_f = 0.8F;
		tail.func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
		field_78115_e.func_78792_a(tail);
	}
}
