package elronor.bleach_kd.render.models.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Shinigami armour model: the sandals' two styles on each foot (Shoe1 raised, Shoe2 flat), drawn with their leg.
 */
public class ModelShihakusho<T extends LivingEntity> extends BipedModel<T> {
	public final ModelRenderer FeetLeftShoe1 = shoe(field_178722_k, 3), FeetLeftShoe2 = shoe(field_178722_k, 1);
	public final ModelRenderer FeetRightShoe1 = shoe(field_178721_j, 3), FeetRightShoe2 = shoe(field_178721_j, 1);

	public ModelShihakusho(float modelSize) {
		super(modelSize);
	}

	private ModelRenderer shoe(ModelRenderer leg, float height) {
		ModelRenderer shoe = new ModelRenderer(this);
		// The box top is at 12 - height so the sole sits at y 12, the foot of the leg: Shoe1 spans
		// 9 to 12, Shoe2 11 to 12. Both hang on the leg; the caller picks which one shows.
		shoe.func_228303_a_(-2.5F, 12 - height, -2.5F, 5, height, 5, 0, false);
		leg.func_78792_a(shoe);
		return shoe;
	}
}
