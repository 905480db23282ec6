/*
 * Registers bleach_kd_setHParts, which sets all six Hollow appearance values on a player in one
 * call: head, back, arms, legs, tail and texture. Each argument's range of -2 up to the matching
 * count constant is enforced by the parser, so execute needs no bound checks. execute first swaps
 * each -1 for the player's current value and then each -2 for a random value, then writes all six
 * through the individual setters and echoes them in argument order.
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

public class CommandSetHParts {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_setHParts")
				.requires(command -> {
					// The source must pass func_197034_c(2) before any part of this command can be
					// used.
					return command.func_197034_c(2);
				}).then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("head",
								IntegerArgumentType.integer(-2, BleachPlayerCapabilities.headCount))
								.then(Commands.func_197056_a("back",
										IntegerArgumentType.integer(-2, BleachPlayerCapabilities.backCount))
										.then(Commands.func_197056_a("arms",
												IntegerArgumentType.integer(-2, BleachPlayerCapabilities.armsCount))
												.then(Commands.func_197056_a("legs",
														IntegerArgumentType.integer(-2,
																BleachPlayerCapabilities.legsCount))
														.then(Commands.func_197056_a("tail",
																IntegerArgumentType.integer(-2,
																		BleachPlayerCapabilities.tailCount))
																.then(Commands.func_197056_a("texture", IntegerArgumentType
																		.integer(-2, BleachPlayerCapabilities.texCount))
																		.executes((command -> {
																			// Only the full chain of all six values runs
																			// execute; it is all or nothing, and there are no
																			// optional trailing arguments.
																			return execute(command.getSource(),
																					EntityArgument.func_197089_d(command,
																							"targets"),
																					IntegerArgumentType.getInteger(command,
																							"head"),
																					IntegerArgumentType.getInteger(command,
																							"back"),
																					IntegerArgumentType.getInteger(command,
																							"arms"),
																					IntegerArgumentType.getInteger(command,
																							"legs"),
																					IntegerArgumentType.getInteger(command,
																							"tail"),
																					IntegerArgumentType.getInteger(command,
																							"texture"));
																		}))))))))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int head, int back, int arms,
			int legs, int tail, int texture) throws CommandSyntaxException {
		// If the player has no BLEACH_CAP, a fresh BleachPlayerCapabilities is used, so the
		// getters and setters below never hit null.
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null)
				.orElse(new BleachPlayerCapabilities());

		// -1 keeps the current value
		if (head == -1) {
			// The -1 replacements run before the -2 block; a value the player already holds is
			// never rerolled unless it is literally -2.
			head = props.getHead();
		}

		if (back == -1) {
			back = props.getBack();
		}

		if (arms == -1) {
			arms = props.getArms();
		}

		if (legs == -1) {
			legs = props.getLegs();
		}
		if (tail == -1) {
			tail = props.getTail();
		}

		if (texture == -1) {
			texture = props.getHTex();
		}

		// -2 picks a random value
		Random rand = new Random();
		if (head == -2) {
			// nextInt(count + 1) draws from 0 to count inclusive, the same upper limit the parser
			// allowed. Example: a headCount of 5 gives 0..5.
			head = rand.nextInt(BleachPlayerCapabilities.headCount + 1);
		}

		if (back == -2) {
			back = rand.nextInt(BleachPlayerCapabilities.backCount + 1);
		}

		if (arms == -2) {
			arms = rand.nextInt(BleachPlayerCapabilities.armsCount + 1);
		}

		if (legs == -2) {
			legs = rand.nextInt(BleachPlayerCapabilities.legsCount + 1);
		}

		if (tail == -2) {
			tail = rand.nextInt(BleachPlayerCapabilities.tailCount + 1);
		}

		if (texture == -2) {
			texture = rand.nextInt(BleachPlayerCapabilities.texCount + 1);
		}

		// All six setters run even for unchanged values; -1 entries just write back what was read.
		props.setHead(head);
		props.setBack(back);
		props.setArms(arms);
		props.setLegs(legs);
		props.setTail(tail);
		props.setHTex(texture);

		// The message lists the resolved numbers, so random and kept values show as the actual
		// results rather than -2 or -1.
		command.func_197030_a(
				new StringTextComponent(
						"Setting " + player.func_145748_c_().getString() + "'s Hollow Parts to : " + head + ", " + back
								+ ", " + arms + ", " + legs + ", " + tail + ", " + texture + "."),
				false);

		// Returns 1 for the single targeted player.
		return 1;
	}
}
