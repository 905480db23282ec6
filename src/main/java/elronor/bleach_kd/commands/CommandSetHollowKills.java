/*
 * Registers bleach_kd_setHollowKills, which overwrites up to eight Hollow kill counters on a
 * player's Bleach capability. The parser requires each count to be at least -1, where -1 means
 * keep the current count. execute merges the arguments into the array from getHollowKillCountArray
 * slot by slot, general in slot 0 through vasto in slot 7. It then passes the array back through
 * setHollowKillCountArray and reports the eight resulting numbers.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandSetHollowKills {
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		dispatcher.register(Commands.func_197057_a("bleach_kd_setHollowKills")
				.requires(command -> {
					// The func_197034_c(2) check on the source gates the whole command tree.
					return command.func_197034_c(2);
				}).then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
						.then(Commands.func_197056_a("kill_general", IntegerArgumentType.integer(-1))
								.then(Commands.func_197056_a("kill_fly", IntegerArgumentType.integer(-1))
										.then(Commands.func_197056_a("kill_insect", IntegerArgumentType.integer(-1))
												.then(Commands.func_197056_a("kill_fish",
														IntegerArgumentType.integer(-1))
														.then(Commands.func_197056_a("kill_beast",
																IntegerArgumentType.integer(-1))
																.then(Commands.func_197056_a("kill_gillian",
																		IntegerArgumentType.integer(-1))
																		.then(Commands.func_197056_a("kill_adjuchas",
																				IntegerArgumentType.integer(-1))
																				.then(Commands.func_197056_a(
																						"kill_vasto",
																						IntegerArgumentType
																								.integer(-1))
																								.executes((command -> {
																									// All eight counts are required; only the last node,
																									// kill_vasto, has an executes.
																									return execute(
																											command.getSource(),
																											EntityArgument
																													.func_197089_d(
																															command,
																															"targets"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_general"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_fly"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_insect"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_fish"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_beast"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_gillian"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_adjuchas"),
																											IntegerArgumentType
																													.getInteger(
																															command,
																															"kill_vasto"));
																								}))))))))))));
	}

	public static int execute(CommandSource command, ServerPlayerEntity player, int general, int fly, int insect,
			int fish, int beast, int gillian, int adjuchas, int vasto) throws CommandSyntaxException {
		// If the player has no BLEACH_CAP, a new BleachPlayerCapabilities is used instead, so the
		// array read and write below always have a target.
		IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null)
				.orElse(new BleachPlayerCapabilities());

		// -1 keeps the current count
		int[] tempKill = props.getHollowKillCountArray();
		// The array must hold at least eight entries, since slots 0..7 are indexed directly. For
		// each slot, -1 copies the stored count into the local variable for the message, and any
		// other value overwrites the slot.
		if (general == -1) {
			general = tempKill[0];
		} else {
			// Example: general=5 and fly=-1 with a stored fly count of 3 gives slot 0 = 5 and slot
			// 1 = 3, and the message begins "5, 3".
			tempKill[0] = general;
		}
		if (fly == -1) {
			fly = tempKill[1];
		} else {
			tempKill[1] = fly;
		}
		if (insect == -1) {
			insect = tempKill[2];
		} else {
			tempKill[2] = insect;
		}
		if (fish == -1) {
			fish = tempKill[3];
		} else {
			tempKill[3] = fish;
		}
		if (beast == -1) {
			beast = tempKill[4];
		} else {
			tempKill[4] = beast;
		}
		if (gillian == -1) {
			gillian = tempKill[5];
		} else {
			tempKill[5] = gillian;
		}
		if (adjuchas == -1) {
			adjuchas = tempKill[6];
		} else {
			tempKill[6] = adjuchas;
		}
		if (vasto == -1) {
			vasto = tempKill[7];
		} else {
			tempKill[7] = vasto;
		}

		// The array returned by the getter is changed in place and then handed back to the setter,
		// so every slot not given as -1 is replaced.
		props.setHollowKillCountArray(tempKill);

		// Every local variable holds the value now in its slot, so the message shows the final
		// counts and never -1.
		command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString()
				+ "'s Hollow Kills to : " + general + ", " + fly + ", " + insect + ", " + fish + ", " + beast + ", "
				+ gillian + ", " + adjuchas + ", " + vasto + "."), false);

		return 1;
	}
}
