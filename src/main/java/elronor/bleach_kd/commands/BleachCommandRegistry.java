/*
 * Hooks every mod command into the Brigadier dispatcher and gives the commands one shared integer
 * parser for their typed arguments.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.command.CommandSource;

public class BleachCommandRegistry {
	/**
	 * Each command class adds its own nodes to the dispatcher it is handed.
	 */
	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		CommandAddReiryoku.register(dispatcher);
		CommandDEBUG.register(dispatcher);
		CommandHollowColor.register(dispatcher);
		CommandHollowColour.register(dispatcher);
		CommandHollowRandom.register(dispatcher);
		CommandPlayerRender.register(dispatcher);
		CommandPowerTrigger.register(dispatcher);
		CommandResetPlayerData.register(dispatcher);
		CommandSetCombatStyle.register(dispatcher);
		CommandSetElement.register(dispatcher);
		CommandSetHPart.register(dispatcher);
		CommandSetHParts.register(dispatcher);
		CommandSetHollowKills.register(dispatcher);
		CommandSetMask.register(dispatcher);
		CommandSetStats.register(dispatcher);
		CommandSetType.register(dispatcher);
		CommandSetUnlockedPower.register(dispatcher);
		CommandSetZName.register(dispatcher);
		CommandSpirit.register(dispatcher);
		CommandTakeReiryoku.register(dispatcher);
	}

	// Reads an index typed as a number; with checkBounds it must lie within min..max
	public static int parseInt(String s, int min, int max, boolean checkBounds) {
		int value;
		try {
			value = Integer.parseInt(s);
		} catch (NumberFormatException e) {
			// A non-number is rethrown with a readable message, e.g. "abc" gives "'abc' is not a
			// number".
			throw new NumberFormatException("'" + s + "' is not a number");
		}
		// Bounds are inclusive: with min 0 and max 5, both 0 and 5 pass and 6 throws "6 is out of
		// range, expected 0 to 5"; without checkBounds any int is returned.
		if (checkBounds && (value < min || value > max)) {
			throw new NumberFormatException(value + " is out of range, expected " + min + " to " + max);
		}
		return value;
	}
}
