// Stand-in for Minecraft 1.16.5's MinecraftServer: its worlds, players and commands; its console prints and keeps
// what commands tell it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer implements ICommandSource {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private Commands commandManager;
	/** Stand-in only: each line the console was told. */
	public final List<String> console = new ArrayList<>();
	/** Stand-in only: each named biome's spawns after its BiomeLoadingEvent. */
	public final Map<ResourceLocation, MobSpawnInfo> biomeSpawns = new LinkedHashMap<>();

	public MinecraftServer() { worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_)); }

	/** Stand-in only: makes the command manager, which fires RegisterCommandsEvent, once the mods are loaded. */
	public void startCommands() { commandManager = new Commands(); }

	/** Stand-in only: adds the world of one more dimension. */
	public ServerWorld addWorld(RegistryKey<World> key) { return worlds.computeIfAbsent(key, k -> new ServerWorld(this, k)); }

	public ServerWorld func_241755_D_() { return worlds.get(World.field_234918_g_); }
	@Nullable public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
	public Iterable<ServerWorld> func_212370_w() { return worlds.values(); }
	public PlayerList func_184103_al() { return playerList; }
	public Commands func_195571_aL() { return commandManager; }
	public int func_211833_a(String name) { return playerList.func_152596_g(name) ? 4 : 0; }

	public CommandSource func_195573_aM() {
		return new CommandSource(this, Vector3d.field_186680_a, func_241755_D_(), 4, "Server", new StringTextComponent("Server"), this, null);
	}

	@Override
	public void func_145747_a(ITextComponent message, UUID sender) {
		console.add(message.getString());
		System.out.println(message.getString());
	}

	@Override public boolean func_195039_a() { return true; }
	@Override public boolean func_195040_b() { return true; }
	@Override public boolean func_225508_e_() { return true; }
}
