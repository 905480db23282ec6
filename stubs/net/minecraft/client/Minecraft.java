// Stand-in for Minecraft 1.16.5's Minecraft (the client): single-player, so it shares the JVM with the server.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Minecraft {
	static {
		// The game's client classes are not there on a dedicated server
		if (FMLEnvironment.dist != Dist.CLIENT) throw new NoClassDefFoundError("net/minecraft/client/Minecraft");
	}
	private static final Minecraft INSTANCE = new Minecraft();
	@Nullable public ClientPlayerEntity field_71439_g;
	@Nullable public ClientWorld field_71441_e;

	private final EntityRendererManager renderManager = new EntityRendererManager();

	public static Minecraft func_71410_x() { return INSTANCE; }
	public EntityRendererManager func_175598_ae() { return renderManager; }

	/** Stand-in only: single-player's local player is the first to join; the client gets its own world and player of that name. */
	public void playerJoined(String name) {
		if (field_71439_g != null) return;
		field_71441_e = new ClientWorld(World.field_234918_g_);
		field_71439_g = new ClientPlayerEntity(field_71441_e, name);
		field_71441_e.func_217376_c(field_71439_g);
	}
}
