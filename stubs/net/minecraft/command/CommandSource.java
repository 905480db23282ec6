// Stand-in for Minecraft 1.16.5's CommandSource: who runs a command, with what permission, and where its output goes.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.LiteralMessage;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource implements ISuggestionProvider {
	public static final SimpleCommandExceptionType field_197039_a = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
	private final ICommandSource source;
	private final Vector3d pos;
	private final ServerWorld world;
	private final int permissionLevel;
	private final String name;
	private final ITextComponent displayName;
	private final MinecraftServer server;
	@Nullable private final Entity entity;

	public CommandSource(ICommandSource source, Vector3d pos, ServerWorld world, int permissionLevel, String name, ITextComponent displayName, MinecraftServer server, @Nullable Entity entity) {
		this.source = source;
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
	}

	public boolean func_197034_c(int level) { return permissionLevel >= level; }
	public String func_197037_c() { return name; }
	public ITextComponent func_197019_b() { return displayName; }
	public MinecraftServer func_197028_i() { return server; }
	public ServerWorld func_197023_e() { return world; }
	public Vector3d func_197036_d() { return pos; }
	@Nullable public Entity func_197022_f() { return entity; }

	public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
		if (!(entity instanceof ServerPlayerEntity)) throw field_197039_a.create();
		return (ServerPlayerEntity) entity;
	}

	/**
	 * allowLogging is ignored here, while Minecraft uses it to relay the feedback to other
	 * operators and the server log.
	 */
	public void func_197030_a(ITextComponent message, boolean allowLogging) {
		if (source.func_195039_a()) source.func_145747_a(message, Util.field_240973_b_);
	}

	public void func_197021_a(ITextComponent message) {
		// The error text is sent as given here, while Minecraft colors it red.
		if (source.func_195040_b()) source.func_145747_a(message, Util.field_240973_b_);
	}

	@Override
	public Collection<String> func_197011_j() {
		return server.func_184103_al().func_181057_v().stream().map(p -> p.func_200200_C_().getString()).collect(Collectors.toList());
	}
}
