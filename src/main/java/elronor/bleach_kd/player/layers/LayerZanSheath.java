/*
 * Draws a sword sheath on a biped entity, plus a tinted hilt when a blade is stored in it. Client
 * players take the sheath item, its visibility and colour from their capability data. Other
 * entities get a new default sheath each frame, coloured and placed by what they hold, what type
 * they are and which hand they favour. The sheath model then copies the parent model's state and
 * pose. The hilt is drawn first, then the sheath, whose texture is picked by its colour index.
 */
package elronor.bleach_kd.player.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import elronor.bleach_kd.BleachLib;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.entities.EntityArrancar;
import elronor.bleach_kd.entities.EntityShinigami;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.items.ItemSheath;
import elronor.bleach_kd.items.ItemZanpakuto;
import elronor.bleach_kd.render.models.ModelZanSheath;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LayerZanSheath<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	/**
	 * Each layer instance keeps one sheath model and reconfigures it on every render call.
	 */
	protected BipedModel<T> modelZan = new ModelZanSheath<>(0.0F);
	private static final ResourceLocation zanHiltTex = new ResourceLocation("bleach_kd", "textures/models/layers/zan_sheath_hiltb.png");
	/**
	 * The index is the sheath colour, 0 to 2; colour 2 selects the third texture.
	 */
	private static final ResourceLocation[] sheathTex = { new ResourceLocation("bleach_kd", "textures/models/layers/zan_sheath1b.png"), new ResourceLocation("bleach_kd", "textures/models/layers/zan_sheath2b.png"),
			new ResourceLocation("bleach_kd", "textures/models/layers/zan_sheath3b.png") };

	public LayerZanSheath(IEntityRenderer<T, M> rendererIn) {
		super(rendererIn);
	}

	@Override
	public void func_225628_a_(MatrixStack matrix, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// The whole draw is skipped when this first check on the entity is true.
		if (!entitylivingbaseIn.func_82150_aj()) {
			ItemStack sheathStack = ItemStack.field_190927_a;
			ItemStack zanStack = ItemStack.field_190927_a;
			boolean render = true;
			if (entitylivingbaseIn instanceof ClientPlayerEntity) {
				// A missing capability falls back to a fresh default object, so the later calls
				// never see null.
				IBleachPlayerCap props = entitylivingbaseIn.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
				if (!props.canUseSheath()) {
					render = false;
				} else {
					// Render flag index 1 decides visibility, but the sheath stack is still read
					// either way.
					render = props.getRenderActive(1);
					sheathStack = props.getSheathItem();
					// For Arrancar players, colour 2 is set on the returned sheath stack each
					// frame, whatever colour it had.
					if (props.isArrancar() && !sheathStack.func_190926_b()) {
						((ItemSheath) sheathStack.func_77973_b()).setSheathColour(sheathStack, 2);
					}
				}
			} else {
				// Other entities get a default sheath decided by what they are and what they hold
				render = false;
				// A new stack is built on every call, so none of the colour or position settings
				// below carry over between frames.
				sheathStack = new ItemStack(BleachItems.sheath.get());
				ItemStack heldMain = entitylivingbaseIn.func_184586_b(Hand.MAIN_HAND);
				if (!heldMain.func_190926_b() && heldMain.func_77973_b() instanceof ItemZanpakuto) {
					render = true;
					// A hollow-active value of exactly 1 on the held blade turns the sheath to
					// colour 2.
					if (((ItemZanpakuto) heldMain.func_77973_b()).getHollowActive(heldMain) == 1) {
						((ItemSheath) sheathStack.func_77973_b()).setSheathColour(sheathStack, 2);
					}
				}
				// Arrancar always show the sheath, in colour 2, even when they hold no blade.
				if (entitylivingbaseIn instanceof EntityArrancar) {
					render = true;
					((ItemSheath) sheathStack.func_77973_b()).setSheathColour(sheathStack, 2);
				}
				if (entitylivingbaseIn instanceof EntityShinigami) {
					render = true;
				}
				// Left-handed entities use position 1; right-handed ones keep the stack's default
				// position.
				if (entitylivingbaseIn.func_184591_cq() == HandSide.LEFT) {
					((ItemSheath) sheathStack.func_77973_b()).setSheathPosition(sheathStack, 1);
				}
			}

			if (render) {
				if (!sheathStack.func_190926_b()) {
					// An empty result means no blade is sheathed, which hides the hilt and skips
					// the hilt pass.
					zanStack = ((ItemSheath) sheathStack.func_77973_b()).getSheathedZan(sheathStack);
					ModelZanSheath<T> sheathModel = (ModelZanSheath<T>) this.modelZan;
					// Every part is hidden first, then only the field_78115_e part is made
					// visible.
					sheathModel.func_178719_a(false);
					sheathModel.field_78115_e.field_78806_j = true;
					sheathModel.hideHilt(zanStack.func_190926_b());
					sheathModel.setLocation(((ItemSheath) sheathStack.func_77973_b()).getSheathPosition(sheathStack));

					// The parent model's state is copied before the angles are set, so the sheath
					// follows the entity's pose.
					this.func_215332_c().func_217148_a(this.modelZan);
					sheathModel.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

					if (!zanStack.func_190926_b()) {
						// The hilt uses its own texture and is tinted with the three colour
						// components converted from the blade's hilt colour.
						IVertexBuilder builderHilt = bufferIn.getBuffer(RenderType.func_228638_b_(zanHiltTex));
						float[] hiltColour = BleachLib.getColour3F(((ItemZanpakuto) zanStack.func_77973_b()).getHiltColour(zanStack));
						sheathModel.func_225598_a_(matrix, builderHilt, packedLightIn, OverlayTexture.field_229196_a_, hiltColour[0], hiltColour[1], hiltColour[2], 1.0F);
					}
					// A colour index outside 0 to 2 would overrun the three-texture array.
					IVertexBuilder builderSheath = bufferIn.getBuffer(RenderType.func_228638_b_(sheathTex[((ItemSheath) sheathStack.func_77973_b()).getSheathColour(sheathStack)]));
					builderSheath.func_227885_a_(1.0F, 1.0F, 1.0F, 1.0F);
					sheathModel.func_225598_a_(matrix, builderSheath, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);

				}
			}
		}
	}
}
