// Stand-in for Minecraft 1.16.5's EntityArgument (player forms only): reads a name, @p or @s.
package net.minecraft.command.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private static final SimpleCommandExceptionType UNKNOWN_SELECTOR = new SimpleCommandExceptionType(new LiteralMessage("Unknown selector type"));

	public static EntityArgument func_197096_c() { return new EntityArgument(); }
	public static EntityArgument func_197094_d() { return new EntityArgument(); }

	public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).func_197347_c(context.getSource());
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String s = reader.readUnquotedString();
		if (s.isEmpty() && reader.canRead() && reader.peek() == '@') {
			reader.skip();
			s = "@" + reader.readUnquotedString();
		}
		// Only @p and @s are accepted here, while Minecraft also parses @a, @e, @r, bracketed
		// options and UUIDs.
		if (s.startsWith("@") && !s.equals("@p") && !s.equals("@s")) {
			reader.setCursor(start);
			throw UNKNOWN_SELECTOR.createWithContext(reader);
		}
		if (s.isEmpty()) throw EntitySelector.NO_PLAYER.createWithContext(reader);
		return new EntitySelector(s);
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		// Only player names are suggested here, while Minecraft also offers selectors such as @p.
		return context.getSource() instanceof ISuggestionProvider ? ISuggestionProvider.func_197005_b(((ISuggestionProvider) context.getSource()).func_197011_j(), builder) : Suggestions.empty();
	}
}
