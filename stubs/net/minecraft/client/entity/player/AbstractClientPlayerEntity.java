// Stand-in for Minecraft 1.16.5's AbstractClientPlayerEntity.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public final ClientWorld field_239204_c_;

	public AbstractClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
		this.field_239204_c_ = world;
	}
}
