/*
 * Sets a single target player's hollow colour from three integer channels in 0 to 255, turning
 * each into a 0 to 1 float before storing it. A channel may instead be -1 to keep the stored value
 * or -2 to draw a random one. execute resolves each channel on its own and then writes all three
 * to the capability.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Random;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Alternative to CommandHollowColour taking integer channels from 0 to 255
 * -1 keeps the current channel value, -2 picks a random one
 */
public class CommandHollowColor {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_setHColor")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or higher to use command
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a ("color_r", IntegerArgumentType.integer(-2, 255))
								.then(Commands.func_197056_a ("color_b", IntegerArgumentType.integer(-2, 255))
										.then(Commands.func_197056_a ("color_g", IntegerArgumentType.integer(-2, 255))
												.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"),
														IntegerArgumentType.getInteger(command,"color_r"),
														IntegerArgumentType.getInteger(command,"color_b"),
														IntegerArgumentType.getInteger(command,"color_g")))
										)))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int red, int blue, int green) throws CommandSyntaxException {
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
		// A new Random is made on each call; it is only used for channels given as -2.
		Random rand = new Random();

		// Worked case: 128 becomes 128/255, about 0.502, while -1 copies getHColorR and -2 gives a
		// float in [0, 1). The cast to float before dividing avoids integer division, which would
		// turn every value below 255 into 0.
		float redF = red == -1 ? props.getHColorR() : red == -2 ? rand.nextFloat() : (float)red / 255;
		float blueF = blue == -1 ? props.getHColorB() : blue == -2 ? rand.nextFloat() : (float)blue / 255;
		float greenF = green == -1 ? props.getHColorG() : green == -2 ? rand.nextFloat() : (float)green / 255;

		props.setHColorR(redF);
		props.setHColorB(blueF);
		props.setHColorG(greenF);
		// The message shows the raw arguments, so a kept or random channel prints as -1 or -2
		// rather than the value stored.
		command.func_197030_a(new StringTextComponent(player.func_145748_c_().getString() + "'s Hollow Colour set to : " + red + ", " + blue + ", " + green + "."), false);
		return 1;
	}
}
