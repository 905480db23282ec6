// Stand-in for Minecraft 1.16.5's PlayerList: the players online and which are operators.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	final Set<String> ops = new HashSet<>();

	public PlayerList(MinecraftServer server) { this.server = server; }

	public List<ServerPlayerEntity> func_181057_v() { return players; }

	@Nullable
	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity p : players) if (p.func_200200_C_().getString().equalsIgnoreCase(name)) return p;
		return null;
	}

	public boolean func_152596_g(String name) { return ops.contains(name.toLowerCase()); }

	/** Stand-in only: a player joins the overworld, as an operator or not, and has logged in. */
	public ServerPlayerEntity join(String name, boolean op) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_241755_D_(), name);
		if (op) ops.add(name.toLowerCase());
		players.add(player);
		server.func_241755_D_().func_217376_c(player);
		Minecraft.func_71410_x().playerJoined(name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
}
