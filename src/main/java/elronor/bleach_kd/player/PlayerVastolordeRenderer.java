/*
 * Draws a player with a custom biped model and one fixed texture, keeping only a held-item layer
 * and a mask layer. The constructor clears the layer list that the parent constructor filled
 * before it adds its own two layers, so neither of those two ends up listed twice. Every player
 * gets the same texture.
 */
package elronor.bleach_kd.player;

import elronor.bleach_kd.player.layers.LayerVastoMask;
import elronor.bleach_kd.player.models.ModelPlayerVastolordeBasic;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PlayerVastolordeRenderer extends PlayerRenderer {
	private static final ResourceLocation texture = new ResourceLocation("bleach_kd", "textures/models/layers/vasto_basic.png");

	public PlayerVastolordeRenderer(EntityRendererManager renderManager) {
		super(renderManager);
		// The model swap and the layer reset happen in the constructor, so they apply from the
		// first frame on.
		this.field_77045_g = new ModelPlayerVastolordeBasic<>();
		this.field_177097_h.clear();
		this.func_177094_a(new HeldItemLayer<>(this));
		this.func_177094_a(new LayerVastoMask<>(this));
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		// Ignores the entity and always returns the one static location.
		return texture;
	}
}
