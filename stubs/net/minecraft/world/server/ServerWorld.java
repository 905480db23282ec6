// Stand-in for Minecraft 1.16.5's ServerWorld: one dimension of the stand-in server.
package net.minecraft.world.server;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override public MinecraftServer func_73046_m() { return server; }

	/**
	 * Only counts the tick and calls tick; Minecraft's version also saves previous positions and
	 * ticks passengers.
	 */
	public void func_217479_a(Entity entity) {
		entity.field_70173_aa++;
		entity.func_70071_h_();
	}

	public List<ServerPlayerEntity> func_217369_A() {
		return getEntities().stream().filter(e -> e instanceof ServerPlayerEntity).map(e -> (ServerPlayerEntity) e).collect(Collectors.toList());
	}
}
