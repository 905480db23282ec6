/*
 * Randomises a single target player's hollow form through the capability's randomizeHollow,
 * passing two flags read from the command. With only a target given, both flags are false;
 * otherwise both words must be supplied together.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandHollowRandom {
	
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_hollowRandom")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or higher to use command
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
						.executes(command -> execute(command.getSource(),
								EntityArgument.func_197089_d(command, "targets"), "false", "false"))
						
								.then(Commands.func_197056_a("fullcheck", StringArgumentType.word())
										.then(Commands.func_197056_a("restrict", StringArgumentType.word())
												.executes(command -> execute(command.getSource(),
														EntityArgument.func_197089_d(command, "targets"), 
														StringArgumentType.getString(command, "fullcheck"),
														StringArgumentType.getString(command, "restrict"))))
												)));
	}
	
	public static int execute(CommandSource command, ServerPlayerEntity player, String fullcheck, String restrict) 
			throws CommandSyntaxException {
		// Boolean.parseBoolean yields true only for "true" in any letter case; any other word,
		// such as "yes" or "1", gives false with no error.
		boolean fullCheck = Boolean.parseBoolean(fullcheck);
		boolean partsRestrict = Boolean.parseBoolean(restrict);
		
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

		// The first argument is the full-check flag and the second the parts restriction; their
		// effect is defined by the capability.
		props.randomizeHollow(fullCheck, partsRestrict);
		// The message does not report which flags were used.
		command.func_197030_a(new StringTextComponent("Randomising " + player.func_145748_c_().getString() + "'s Hollow Form"), false);
		return 1;
	}
}
