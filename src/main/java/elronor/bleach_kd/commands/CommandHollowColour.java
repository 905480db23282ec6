/*
 * Sets a single target player's hollow colour from three float arguments, each stored exactly as
 * given. A channel given as 0 keeps the player's current value. execute resolves the three
 * channels against the capability before writing them back and echoing the result.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandHollowColour {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_setHColour")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or higher to use command
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a ("color_r", FloatArgumentType.floatArg(-2, 255))
								.then(Commands.func_197056_a ("color_b", FloatArgumentType.floatArg(-2, 255))
										.then(Commands.func_197056_a ("color_g", FloatArgumentType.floatArg(-2, 255))
												.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"),
														FloatArgumentType.getFloat(command,"color_r"),
														FloatArgumentType.getFloat(command,"color_b"),
														FloatArgumentType.getFloat(command,"color_g")))
										)))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, float red, float blue, float green) throws CommandSyntaxException {
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

		// A value of 0 keeps the current channel
		red = (red == 0.0f) ? props.getHColorR() : red;
		blue = (blue == 0.0f) ? props.getHColorB() : blue;
		green = (green == 0.0f) ? props.getHColorG() : green;
		
		// No scaling takes place, so 0.5 is stored as 0.5 and 200 as 200, unlike the division by
		// 255 in CommandHollowColor.
		props.setHColorR(red);
		props.setHColorB(blue);
		props.setHColorG(green);
		// The message shows the values after substitution, so a kept channel prints its stored
		// value.
		command.func_197030_a(new StringTextComponent(player.func_145748_c_().getString() + "'s Hollow Colour set to : " + red + ", " + blue + ", " + green + "."), false);
		return 1;
	}
}
