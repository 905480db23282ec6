// Stand-in for Minecraft 1.16.5's EntityRendererManager: renderers by entity type, player renderers by skin (all "default").
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
	private final Map<String, PlayerRenderer> field_178636_l = new HashMap<>();

	public EntityRendererManager() {
		field_178636_l.put("default", new PlayerRenderer(this));
		field_178636_l.put("slim", new PlayerRenderer(this, true));
	}

	public Map<String, PlayerRenderer> getSkinMap() { return Collections.unmodifiableMap(field_178636_l); }

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) (entity instanceof AbstractClientPlayerEntity ? field_178636_l.get("default") : field_78729_o.get(entity.func_200600_R()));
	}

	/**
	 * Only translates and calls the renderer, while the game also draws fire, shadow and hitboxes
	 * here and turns a failing renderer into a crash report.
	 */
	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer, int light) {
		matrix.func_227860_a_();
		matrix.func_227861_a_(x, y, z);
		func_78713_a(entity).func_225623_a_(entity, yaw, partialTicks, matrix, buffer, light);
		matrix.func_227865_b_();
	}
}
