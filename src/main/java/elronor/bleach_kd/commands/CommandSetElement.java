/*
 * Registers bleach_kd_setElement, which sets one of eight element point values on a player's
 * Bleach capability. The element argument is either a case-insensitive name from ELEMENT or an
 * index that getTypeToSet parses, and the same ELEMENT array feeds tab completion through
 * listSuggestions. The value is optional: when it is missing, the sentinel -1001 is passed, and
 * execute reads the current points back and writes them unchanged.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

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

public class CommandSetElement {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_setElement")
				.requires(command -> {
					return command.func_197034_c(2);
				}).then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("element", StringArgumentType.word()).suggests(new CommandSetElement()::listSuggestions)
								.executes((command -> {
									// With no value argument, -1001 is passed in, and execute
									// treats it as keep-current.
									return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"),
											StringArgumentType.getString(command, "element"), -1001);
								})).then(Commands.func_197056_a("value", IntegerArgumentType.integer(-1001, 1000))
										.executes((command -> {
											return execute(command.getSource(),
													EntityArgument.func_197089_d(command, "targets"),
													StringArgumentType.getString(command, "element"),
													IntegerArgumentType.getInteger(command, "value"));
										}))))));

	}

	public static int execute(CommandSource command, ServerPlayerEntity player, String elementIn, int elementValue)
			throws CommandSyntaxException {
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null)
				.orElse(new BleachPlayerCapabilities());

		// The index is resolved first, so both the points lookup and the ELEMENT label below use
		// the same slot, 0..7.
		int elementType = getTypeToSet(command, elementIn);

		// -1001 keeps the current value
		if (elementValue == -1001) {
			// Example: "fire" with the value omitted reads getPoints(0) and then writes that same
			// number back with setPoints(0, ...).
			elementValue = props.getPoints(elementType);
		}

		props.setPoints(elementType, elementValue);

		command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString() + "'s "
				+ ELEMENT[elementType] + " Element to : " + elementValue + "."), false);

		return 1;
	}

	/**
	 * Order matters: the position of each name is the index passed to getPoints/setPoints, and its
	 * eight entries match the 0..7 bounds in getTypeToSet.
	 */
	private static final String[] ELEMENT = { "Fire", "Ice", "Poison", "Heal", "Earth", "Wind", "Light", "Dark" };

	/**
	 * Maps the argument to an element index: a case-insensitive name match wins, and anything else
	 * goes to BleachCommandRegistry.parseInt with bounds 0 and 7. Example: "ICE" returns 1, while
	 * "3" matches no name and is handed to parseInt.
	 */
	protected static int getTypeToSet(CommandSource command, String stringArg) throws NumberFormatException {
		int elementInt = -1;
		for (int i = 0; i < ELEMENT.length; i++) {
			String elementName = ELEMENT[i];
			if (stringArg.equalsIgnoreCase(elementName)) {
				elementInt = i;
				break;
			}
		}
		// -1 can only remain here if no name matched, because the loop stores indexes of 0 or
		// more.
		if (elementInt == -1) {
			elementInt = BleachCommandRegistry.parseInt(stringArg, 0, 7, true);
		}
		return elementInt;

	}

	/**
	 * This is an instance method, so register binds it through a new CommandSetElement. It offers
	 * the ELEMENT names through ISuggestionProvider.func_197008_a when the source is an
	 * ISuggestionProvider, and otherwise no suggestions.
	 */
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> pContext,
			SuggestionsBuilder pBuilder) {
		return pContext.getSource() instanceof ISuggestionProvider
				? ISuggestionProvider.func_197008_a(ELEMENT, pBuilder)
				: Suggestions.empty();
	}
}
