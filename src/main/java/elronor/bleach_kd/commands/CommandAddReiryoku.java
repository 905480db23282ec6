/*
 * Registers an operator command that raises one kind of Reiryoku energy on a single target player
 * and reports the result back to the sender. register builds the command tree, and both of its
 * runnable forms call execute, which gets the player's capability, adds the amount and reads back
 * the new total.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandAddReiryoku {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// Upper bound for the amount argument, so Brigadier rejects anything outside 0 to 100000
		// before execute runs.
		int maxObtainable = 100000;

		dispatcher.register(Commands.func_197057_a("bleach_kd_addReiryoku")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or  higher to use command
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("amount", IntegerArgumentType.integer(0, maxObtainable))
								.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), IntegerArgumentType.getInteger(command, "amount"), 0))
								.then(Commands.func_197056_a("type", IntegerArgumentType.integer(0, 3))
										.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), IntegerArgumentType.getInteger(command, "amount"), IntegerArgumentType.getInteger(command, "type")))
								)
						)));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int value, int type) throws CommandSyntaxException {
		// A fresh default capability stands in when the player has none, so the add and read below
		// never work on an empty Optional.
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
		props.addReiryoku(type, value);
		// Read back after the add so the message shows the stored total rather than only the
		// amount added.
		int newMax = props.getReiryoku(type);

		command.func_197030_a(new StringTextComponent("Increasing " + player.func_145748_c_().getString() + " Reiryoku Energy by " + value + ", new Max is now " + newMax),
				false);
		// Returning 1 tells Brigadier the command succeeded once.
		return 1;
	}
}
