/*
 * Draws a seat entity using ModelSeat and a single fixed texture, then hands the rest of the work
 * to the base EntityRenderer. The model is turned by two angles that MathHelper.func_219799_g
 * derives from partialTicks and pairs of entity fields. RenderSeatFactory is the hook through
 * which Forge obtains a new renderer for each manager it passes in.
 */
package elronor.bleach_kd.render.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import elronor.bleach_kd.BleachMod;
import elronor.bleach_kd.render.models.ModelSeat;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSeat<T extends Entity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected EntityModel<T> model = new ModelSeat();
    private static final ResourceLocation texture = new ResourceLocation(BleachMod.MODID, "textures/models/default.png");

    protected RenderSeat(EntityRendererManager renderManager) {
        super(renderManager);
    }

    @Override
	public void func_225623_a_(T entity, float ageInTicks, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer,
			int light) {
		matrix.func_227860_a_();

		// The first angle has 90 subtracted from it, and it is applied before the second angle.
		// Both rotations come after func_227860_a_ and before func_227865_b_, so their order
		// against each other matters.
		matrix.func_227863_a_(Vector3f.field_229181_d_
				.func_229187_a_(MathHelper.func_219799_g(partialTicks, entity.field_70126_B, entity.field_70177_z) - 90));
		matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entity.field_70127_C, entity.field_70125_A)));

		// The model is posed before its render type is fetched and before func_225598_a_ draws it.
		// partialTicks goes in the second slot and fixed values (0, -0.1f, 0, 0) fill the rest.
		// The method's second parameter is never passed to the model.
		this.model.func_225597_a_(entity, partialTicks, 0, -0.1f, 0, 0);

		IVertexBuilder ivertexbuilder = buffer.getBuffer(this.model.func_228282_a_(this.func_110775_a(entity)));
		this.model.func_225598_a_(matrix, ivertexbuilder, light, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1f);
		matrix.func_227865_b_();
		// This call is made only after func_227865_b_ has matched the earlier func_227860_a_.
		super.func_225623_a_(entity, ageInTicks, partialTicks, matrix, buffer, light);
	}

	/**
	 * Ignores its argument and returns the same texture for every entity. The draw method feeds it
	 * to func_228282_a_ to pick the render type.
	 */
	public ResourceLocation func_110775_a(Entity entity) {
        return texture;
	}

    public static RenderSeatFactory createRender() {
        return new RenderSeatFactory();
    }

    public static class RenderSeatFactory implements IRenderFactory<Entity> {

        @Override
        public EntityRenderer<? super Entity> createRenderFor(EntityRendererManager manager) {
            // Each call builds a new RenderSeat. The nested class can reach the protected
            // constructor.
            return new RenderSeat<>(manager);
        }
    }
}
