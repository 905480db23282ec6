/*
 * Registers bleach_kd_setHPart, which sets one Hollow body part or the texture on a player's
 * Bleach capability. The part is chosen by name or index through getTypeToSet, and the parser only
 * enforces a value of at least -2. execute then checks the upper bound against the count constant
 * of the chosen part in BleachPlayerCapabilities. The special values -1 (keep current) and -2
 * (random) are resolved in that order, and index 5 is routed to the texture accessors instead of
 * the part accessors.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Random;
import java.util.concurrent.CompletableFuture;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandSetHPart {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_setHPart")
				.requires(command -> {
					return command.func_197034_c(2);
				}).then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("part", StringArgumentType.word()).suggests(new CommandSetHPart()::listSuggestions)
								.then(Commands.func_197056_a("value", IntegerArgumentType.integer(-2))
										.executes((command -> {
											return execute(command.getSource(),
													EntityArgument.func_197089_d(command, "targets"),
													StringArgumentType.getString(command, "part"),
													IntegerArgumentType.getInteger(command, "value"));
										}))))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, String part, int valueSet)
			throws CommandSyntaxException {
		// If the player has no BLEACH_CAP, a new BleachPlayerCapabilities is used, so the reads
		// and writes below always have an object to act on.
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null)
				.orElse(new BleachPlayerCapabilities());

		int partType = getTypeToSet(command, part);
		int maxValue = 0;
		// Each part index from 0 to 5 maps to its count constant, which is the largest value
		// allowed for that part; other indexes get -2.
		switch (partType) {
		case 0:
			maxValue = BleachPlayerCapabilities.headCount;
			break;
		case 1:
			maxValue = BleachPlayerCapabilities.backCount;
			break;
		case 2:
			maxValue = BleachPlayerCapabilities.armsCount;
			break;
		case 3:
			maxValue = BleachPlayerCapabilities.legsCount;
			break;
		case 4:
			maxValue = BleachPlayerCapabilities.tailCount;
			break;
		case 5:
			maxValue = BleachPlayerCapabilities.texCount;
			break;
		default:
			maxValue = -2;
		}

		// This check runs before -1 and -2 are resolved, so both always pass it whenever maxValue
		// is 0 or more. Example: with headCount at 3, a head value of 4 is refused and 3 is
		// accepted.
		if (valueSet > maxValue) {
			command.func_197021_a(
					new StringTextComponent("Value is too high for " + PARTS[partType] + ", must be at most " + maxValue));
			// A result of 0 reports failure to Brigadier, and the capability is left untouched.
			return 0;
		}

		// -1 keeps the current value, -2 picks a random one
		if (valueSet == -1) {
			// The texture is stored apart from the body parts, so index 5 reads getHTex while 0..4
			// read getHollowPart.
			valueSet = partType == 5 ? props.getHTex() : props.getHollowPart(partType);
		}

		Random rand = new Random();
		if (valueSet == -2) {
			// nextInt(maxValue + 1) yields 0..maxValue inclusive, so the random pick stays within
			// the bound checked above.
			valueSet = rand.nextInt(maxValue + 1);
		}

		// Writes are routed the same way as the -1 read, with the texture through setHTex and the
		// parts through setHollowPart.
		if (partType != 5) {
			props.setHollowPart(partType, valueSet);
		} else {
			props.setHTex(valueSet);
		}

		command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString()
				+ "'s Hollow " + PARTS[partType] + " Part to : " + valueSet + "."), false);

		return 1;
	}

	/**
	 * The position of each name is its part index, matching the switch cases 0..5 and the parseInt
	 * bounds 0 and 5.
	 */
	private static final String[] PARTS = { "Head", "Back", "Arms", "Legs", "Tail", "Texture" };

	/**
	 * Accepts a case-insensitive part name first; only if none matches is the text passed to
	 * BleachCommandRegistry.parseInt with bounds 0 and 5. Example: "tail" returns 4.
	 */
	protected static int getTypeToSet(CommandSource command, String stringArg)
			throws NumberFormatException {
		int partInt = -1;
		for (int i = 0; i < PARTS.length; i++) {
			String partName = PARTS[i];
			if (stringArg.equalsIgnoreCase(partName)) {
				partInt = i;
				break;
			}
		}
		if (partInt == -1) {
			partInt = BleachCommandRegistry.parseInt(stringArg, 0, 5, true);
		}
		return partInt;

	}

	/**
	 * Bound through a new CommandSetHPart in register. It suggests the PARTS names when the source
	 * is an ISuggestionProvider, and otherwise returns empty suggestions.
	 */
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> pContext,
			SuggestionsBuilder pBuilder) {
		return pContext.getSource() instanceof ISuggestionProvider
				? ISuggestionProvider.func_197008_a(PARTS, pBuilder)
				: Suggestions.empty();
	}
}
