/*
 * A render layer that draws the parent model's head box a second time with the mask texture, so
 * the mask follows every head turn and pose the model has already set. It is skipped for invisible
 * entities.
 */
package elronor.bleach_kd.player.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the Vasto Lorde mask over the head of the model it is on.
 */
@OnlyIn(Dist.CLIENT)
public class LayerVastoMask<T extends LivingEntity, M extends BipedModel<T>> extends LayerRenderer<T, M> {
	private static final ResourceLocation maskTex = new ResourceLocation("bleach_kd", "textures/models/layers/vasto_mask.png");

	public LayerVastoMask(IEntityRenderer<T, M> rendererIn) {
		super(rendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrix, IRenderTypeBuffer bufferIn, int packedLightIn, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Skipping invisible entities keeps the mask from floating where the body is hidden.
		if (!entity.func_82150_aj()) {
			// Full white colour and alpha keep the texture's own colours, and the default overlay
			// adds no hurt tint.
			this.func_215332_c().field_78116_c.func_228309_a_(matrix, bufferIn.getBuffer(RenderType.func_228638_b_(maskTex)), packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
