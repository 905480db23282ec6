/*
 * Turns one of a player's render layers on or off. The layer is named by a word from a fixed list
 * of fourteen names or by its index 0 to 13. register wires the render argument to listSuggestions
 * for tab completion. execute resolves the layer through getTypeToSet, stores the flag in the
 * capability, sends an update for the player and reports the layer's listed name.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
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

/**
 * Toggles a player's render layers by name or index
 *
 */
public class CommandPlayerRender {
	
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_playerRender")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or higher to use command
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
								.then(Commands.func_197056_a("render", StringArgumentType.word()).suggests(new CommandPlayerRender()::listSuggestions)
										.then(Commands.func_197056_a("value", StringArgumentType.word())
												.executes(command -> execute(command.getSource(),
														EntityArgument.func_197089_d(command, "targets"), 
														StringArgumentType.getString(command, "render"),
														StringArgumentType.getString(command, "value"))))
												)));
	}
	
	public static int execute(CommandSource command, ServerPlayerEntity player, String render, String value) 
			throws CommandSyntaxException {
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

		int renderType = getTypeToSet(command, render);
		// Only "true" in any letter case turns the layer on; every other word turns it off.
		boolean renderValue = Boolean.parseBoolean(value);

		props.setRenderActive(renderType, renderValue);
		// Called after setRenderActive so the update carries the new value.
		props.sendUpdate(player, player);
		
		command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString() + "'s " +
		RENDERS[renderType] + " Stat to : " + renderValue + "."), false);
		return 1;
	}
	
	protected static int getTypeToSet(CommandSource command, String stringArg) throws NumberFormatException{
		int renderInt = -1;
		// Names are compared case-insensitively and the first match wins; for example, "bankai"
		// stops the loop at index 3.
		for(int i = 0; i < RENDERS.length; i++) {
			String render = RENDERS[i];
			if(stringArg.equalsIgnoreCase(render)){
				renderInt = i;
				break;
			}
		}
		
		// Not a known name, read it as an index
		if(renderInt == -1) {
			// Falls back to a number bounded 0 to 13, the same range as the indices of RENDERS, so
			// "9" selects Segunda.
			renderInt = BleachCommandRegistry.parseInt(stringArg, 0, 13, true);
		}
		return renderInt;
	}
	
	/**
	 * The order here defines each layer's index, and the bound 13 in getTypeToSet must change if
	 * entries are added or removed.
	 */
	private static final String[] RENDERS = {
			"VisoredMask",	"Sheath",	"Shikai", "Bankai", "LeztzStil", "Vollstandig", "Gloves", "Arrancar", "Resurrecion",
			"Segunda",  "Cloak",  "SoulChain",  "VastoLorde", "Sanrei"
	};
	
	public <S> CompletableFuture<Suggestions> listSuggestions(
			CommandContext<S> pContext, SuggestionsBuilder pBuilder) {
		// Names are offered only when the source is an ISuggestionProvider; any other source gets
		// empty suggestions.
		return pContext.getSource() instanceof ISuggestionProvider
				? ISuggestionProvider.func_197008_a(RENDERS, pBuilder)
				: Suggestions.empty();
	}
}
