/*
 * Resets a player's Bleach data through the capability and then sends an update for that player.
 * register offers three forms that all reach execute. With no argument the sender is reset, with
 * only a target the reset includes prestige, and with a target plus a word the prestige flag comes
 * from that word.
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

/**
 * With no argument the command resets the sender's own player, as CommandSpirit does.
 */
public class CommandResetPlayerData {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {		
		dispatcher.register(Commands.func_197057_a("bleach_kd_resetPlayer")
				.requires(command -> command.func_197034_c(2)) // requires LVL 2 or  higher to use command
				.executes(command -> execute(command.getSource(), command.getSource().func_197035_h(), "true"))
				.then(Commands.func_197056_a ("targets", EntityArgument.func_197096_c())
						.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), "true"))
						.then(Commands.func_197056_a("resetPrestige", StringArgumentType.word())
								.executes(command -> execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), 
										StringArgumentType.getString(command, "resetPrestige"))))
						));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, String fullReset) throws CommandSyntaxException {
		// Only "true" in any letter case resets prestige; any other word, including a typo, leaves
		// it in place.
		boolean prestigeReset = Boolean.parseBoolean(fullReset);
		
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
		
		// The reset runs before sendUpdate so the update carries the cleared data.
		props.resetPlayerData(prestigeReset);

		props.sendUpdate(player);
		// The message is the same whether or not prestige was reset.
		command.func_197030_a(new StringTextComponent("Resetting Players Bleach Data for " + player.func_145748_c_().getString()), false);
		return 1;
	}
}
