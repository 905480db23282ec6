/*
 * Draws a Senkaimon entity with a ModelSenkaimon whose opening animation follows the entity's
 * field_70173_aa, using one fixed texture, then defers to the base EntityRenderer. The model
 * instance belongs to the renderer, so each draw sets its pose before rendering it.
 * RenderSenkaimonFactory supplies a new renderer for each manager Forge passes in.
 */
package elronor.bleach_kd.render.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import elronor.bleach_kd.BleachMod;
import elronor.bleach_kd.entities.EntitySenkaimon;
import elronor.bleach_kd.render.models.ModelSenkaimon;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderSenkaimon<T extends EntitySenkaimon> extends EntityRenderer<T> implements ISpiritRender {

	private final static ResourceLocation senkaimonTexture = new ResourceLocation(BleachMod.MODID + ":textures/models/senkaimon.png");
	/**
	 * Reused for every entity this renderer draws. Its part positions are whatever the last
	 * func_225597_a_ call left in them.
	 */
	protected ModelSenkaimon senkaimonGate;

    protected RenderSenkaimon(EntityRendererManager renderManager) {
        super(renderManager);
        field_76989_e = 0.0F;
        this.senkaimonGate = new ModelSenkaimon();
    }

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer,
			int light) {
		matrix.func_227860_a_();
		 // Four transforms apply in order, each in the frame left by the one before: a 1.5 step on
		 // y, a turn of 180 minus the second parameter, a func_227862_a_ of (-1, -1, 1), and a
		 // further turn of 90. Swapping any two changes where the gate appears.
		 matrix.func_227861_a_(0, 1.5d, 0);// (x,y,z)
		matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180 - entityYaw));
		 matrix.func_227862_a_(-1.0F, -1.0F, 1.0F);
		 matrix.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90));
		

		// This must run before func_225598_a_ because the model stores the pose in its own fields.
		// field_70173_aa fills the ageInTicks slot, which alone decides how far the gates and
		// doors have opened. partialTicks is not added, so the pose changes only when that field
		// does.
		senkaimonGate.func_225597_a_(entity, 0f, 0f, entity.field_70173_aa, 0f, 0f);

		IVertexBuilder ivertexbuilder = buffer.getBuffer(senkaimonGate.func_228282_a_(senkaimonTexture));
		senkaimonGate.func_225598_a_(matrix, ivertexbuilder, light, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1f);
		matrix.func_227865_b_();
		// The base renderer is called after func_227865_b_, outside the four transforms above.
		super.func_225623_a_(entity, entityYaw, partialTicks, matrix, buffer, light);
	}


	@Override
	public ResourceLocation func_110775_a(T entity) {
		// Returns the same constant that the draw method passes straight to func_228282_a_.
		return senkaimonTexture;
	}

    public static RenderSenkaimonFactory createRender() {
        return new RenderSenkaimonFactory();
    }

    public static class RenderSenkaimonFactory implements IRenderFactory<EntitySenkaimon> {

        @Override
        public EntityRenderer<? super EntitySenkaimon> createRenderFor(EntityRendererManager manager) {
            // Each call creates a new renderer for the given manager.
            return new RenderSenkaimon<>(manager);
        }
    }
}
