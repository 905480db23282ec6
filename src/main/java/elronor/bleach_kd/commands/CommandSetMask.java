/*
 * Registers bleach_kd_setMask, which sets a player's mask type through setMaskData(1, mask) on the
 * Bleach capability. The parser accepts -10 up to numberOfMasks (22). execute replaces -10 with a
 * random type before storing, and passes every other accepted value through as given.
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

public class CommandSetMask {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// This local value sets only the parser's upper bound; execute's random draw uses its own
		// literal 22.
		int numberOfMasks = 22;

		dispatcher.register(Commands.func_197057_a("bleach_kd_setMask")
				.requires(command -> {
					return command.func_197034_c(2);
				}).then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("mask", IntegerArgumentType.integer(-10, numberOfMasks))
								.executes((command -> {
									// The command needs both a player and a mask argument before
									// it runs.
									return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"),
											IntegerArgumentType.getInteger(command, "mask"));
								})))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int mask)
			throws CommandSyntaxException {
		// -10 picks a random mask
		Random rand = new Random();
		if (mask == -10) {
			// nextInt(22) yields 0..21, so a random pick never produces 22 even though 22 can be
			// typed directly.
			mask = rand.nextInt(22);
		}
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null)
				.orElse(new BleachPlayerCapabilities());

		// If the player lacks BLEACH_CAP, the write goes to a new BleachPlayerCapabilities rather
		// than null. The first argument is always 1, with the chosen mask passed as the second.
		props.setMaskData(1, mask);

		command.func_197030_a(new StringTextComponent(
				"Setting " + player.func_145748_c_().getString() + "'s Mask type to " + mask), false);

		return 1;
	}
}
