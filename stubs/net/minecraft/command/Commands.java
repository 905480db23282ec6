// Stand-in for Minecraft 1.16.5's Commands: owns the dispatcher (Forge fires RegisterCommandsEvent as it is made)
// and runs a command line, reporting errors to the source as the game does.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	/**
	 * No vanilla commands are registered here, so the dispatcher holds only what
	 * RegisterCommandsEvent listeners add.
	 */
	public Commands() { MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher)); }

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) { return LiteralArgumentBuilder.literal(name); }

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }

	public CommandDispatcher<CommandSource> func_197054_a() { return dispatcher; }

	/** Runs one command line; returns its result, or 0 after reporting the failure to the source. */
	public int func_197059_a(CommandSource source, String command) {
		if (command.startsWith("/")) command = command.substring(1);
		ParseResults<CommandSource> parse = dispatcher.parse(command, source);
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int j = Math.min(e.getInput().length(), e.getCursor());
				// The context is plain text here, while Minecraft grays it, underlines the rest of
				// the input in red and makes it clickable to retype the command.
				IFormattableTextComponent context = new StringTextComponent(j > 10 ? "..." : "");
				context.func_240702_b_(e.getInput().substring(Math.max(0, j - 10), j));
				if (j < e.getInput().length()) context.func_240702_b_(e.getInput().substring(j));
				source.func_197021_a(context.func_240702_b_("<--[HERE]"));
			}
		} catch (Exception e) {
			source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + (e.getMessage() == null ? e.getClass().getName() : e.getMessage())));
		}
		return 0;
	}
}
