/*
 * Registers a debug command that applies test changes, chosen by a keyword, to a single target
 * player's Bleach capability. execute only acts when the debugDISABLE configuration value is true
 * and the target passes one of two identity checks. If either condition fails, or the keyword is
 * not recognised, it returns 0. The keyword "fullHollow" adds a hollow type, and "BANKAI!" parses
 * two more words into the player's type values.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Setup this Command to be locked to certain Players only
 * This command allows for specific Debug Events to Occur
 * Use with Caution, this may allow for players to gain too much power and is class as CHEATING!
 *
 */
public class CommandDEBUG {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_DEBUG")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or  higher to use command
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("type", StringArgumentType.word())
								.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"),
										StringArgumentType.getString(command, "type"), "", ""))
								
								.then(Commands.func_197056_a("arg2", StringArgumentType.word())
										.then(Commands.func_197056_a("arg3", StringArgumentType.word())
												.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), 
														StringArgumentType.getString(command, "type"), 
														StringArgumentType.getString(command, "arg2"),
														StringArgumentType.getString(command, "arg3")))
												)))
						));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, String arg1, String arg2, String arg3) throws CommandSyntaxException {
		
		// The whole command only acts while this configuration value reads true; when it reads
		// false, execute falls through to return 0 and sends no message.
		if(BleachConfiguration.debugDISABLE.get()) {
			
			// Compares the target player's UUID string with a fixed value; the target is checked,
			// not the sender.
			boolean flagKnight = player.func_110124_au().toString().equals("00000000-0000-0000-0000-000000000000");
			
			//You may add any text here to verify who can access this command
			boolean flagPass = player.func_184614_ca().func_151000_E().getString().equals("DEBUG_PASSWORD_PLACEHOLDER");
			
			if(flagPass || flagKnight) {
				IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

				
				// Keywords are compared case-insensitively, so "FULLHOLLOW" behaves like
				// "fullHollow".
				if(arg1.equalsIgnoreCase("fullHollow")) {
					// Passes 5 and 500 to addHollowType; what they mean is defined by the
					// capability.
					props.addHollowType(5, 500);
					command.func_197030_a(new StringTextComponent("Attempt full hollow test"), false);
					return 1;
				}else if(arg1.equalsIgnoreCase("BANKAI!")) {
					
					
					int zType = -1;
					int zType2 = -1;
					// arg2 is read within 0 to 19 and arg3 within 0 to 8 through the shared
					// parseInt helper.
					zType = BleachCommandRegistry.parseInt(arg2, 0, 19, true);
					zType2 = BleachCommandRegistry.parseInt(arg3, 0, 8, true);
					// The first parsed value goes to both setType and setZType, and the second to
					// both setType2 and setZType2.
					props.setType(zType);
					props.setZType(zType);
					props.setType2(zType2);
					props.setZType2(zType2);
					command.func_197030_a(new StringTextComponent("Setting Bankai type : " + zType + ", " + zType2), false);
					return 1;
					
					//First Item
				}else if(arg1.equalsIgnoreCase("null")) {
					return 1;
					
					//Second Item
				}else if(arg1.equalsIgnoreCase("null2")) {
					return 1;
					
					//Third Item
				}else if(arg1.equalsIgnoreCase("null3")) {
					return 1;
				}
			}else {
				// Reached when the configuration allows debugging but neither identity check
				// passes.
				command.func_197021_a(new StringTextComponent("You do not have access to this debug command."));
			}
		}
				
		// Also reached for a keyword that matches no branch, and in that case no message is sent.
		return 0;
	}
}
