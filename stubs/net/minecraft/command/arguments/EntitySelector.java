// Stand-in for Minecraft 1.16.5's EntitySelector: a player name, @p (nearest, here the source's own player
// or else the first online) or @s (the source's own player), resolved when the command runs.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntitySelector {
	static final SimpleCommandExceptionType NO_PLAYER = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
	private final String selector;

	EntitySelector(String selector) { this.selector = selector; }

	public ServerPlayerEntity func_197347_c(CommandSource source) throws CommandSyntaxException {
		List<ServerPlayerEntity> players = source.func_197028_i().func_184103_al().func_181057_v();
		if (selector.equals("@s") || selector.equals("@p")) {
			if (source.func_197022_f() instanceof ServerPlayerEntity) return (ServerPlayerEntity) source.func_197022_f();
			if (selector.equals("@p") && !players.isEmpty()) return players.get(0);
			throw NO_PLAYER.create();
		}
		ServerPlayerEntity player = source.func_197028_i().func_184103_al().func_152612_a(selector);
		if (player == null) throw NO_PLAYER.create();
		return player;
	}
}
