// Stand-in for Minecraft 1.16.5's Minecraft (the client): single-player, so it shares the JVM with the server.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable public ClientPlayerEntity field_71439_g;
	@Nullable public ClientWorld field_71441_e;

	public static Minecraft func_71410_x() { return INSTANCE; }
}
