/*
 * Registers an operator command that takes a single target player, a power number and a level
 * number. execute only prints these three values to standard output and reports success. It
 * changes no player data and sends no feedback to the sender.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;

public class CommandPowerTrigger {
	/**
	 * The root command name, held as a constant and used in register.
	 */
	public static final String commandStr = "bleach_kd_trigger_power";

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a(commandStr)
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or  higher to use command
				.then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a ("power", IntegerArgumentType.integer())
								.then(Commands.func_197056_a ("level", IntegerArgumentType.integer())
										.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), IntegerArgumentType.getInteger(command, "power"),
												IntegerArgumentType.getInteger(command, "level")))
								))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int power, int level) throws CommandSyntaxException {
		// Prints to the process's standard output, not to the command sender.
		System.out.println("Trigger command = [" + player.func_145748_c_().getString() + ", " + power + ", " + level + "]");
		return 1;
	}
}
