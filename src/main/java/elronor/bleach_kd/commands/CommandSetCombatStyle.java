/*
 * Registers the bleach_kd_setCombatStyle command and applies it. Brigadier parses one player and
 * two bounded integers, and execute writes both integers into that player's Bleach capability,
 * then sends the readable names back to the command source. The parser enforces the ranges,
 * combat_style in -1..4 and combat_special in -1..6, so execute does no range checks of its own.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.BleachLib;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandSetCombatStyle {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		// The requires predicate gates the whole tree on func_197034_c(2) for the source;
		// Brigadier hides and refuses the command for sources where it returns false.
		dispatcher.register(Commands.func_197057_a("bleach_kd_setCombatStyle")
				.requires(command -> {
					return command.func_197034_c(2);
				}).then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("combat_style", IntegerArgumentType.integer(-1, 4))
								.then(Commands.func_197056_a("combat_special", IntegerArgumentType.integer(-1, 6))
								.executes((command -> {
							// Only the complete path targets, combat_style, combat_special carries
							// an executes, so leaving out either integer makes the input an
							// incomplete command.
							return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"),
									IntegerArgumentType.getInteger(command, "combat_style"),
									IntegerArgumentType.getInteger(command, "combat_special"));
						}))))));

	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int style, int special)
			throws CommandSyntaxException {
		// If the player has no BLEACH_CAP, a new BleachPlayerCapabilities takes its place, so the
		// setters below always have an object to act on.
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null)
				.orElse(new BleachPlayerCapabilities());
		props.setZCombatStyle(style);
		props.setZCombatSpecial(special);
		// The stored numbers are written unchanged, -1 included; BleachLib only turns them into
		// text for the feedback message.
		String styleStr = BleachLib.getCombatStringStyle(style);
		String specialStr = BleachLib.getCombatStringSpec(special);
		command.func_197030_a(new StringTextComponent(
				"Setting " + player.func_145748_c_().getString() + "'s Combat Style to " + styleStr + ", " + specialStr + "."), false);

		// Returns 1 as the Brigadier result count for the single targeted player.
		return 1;
	}
}
