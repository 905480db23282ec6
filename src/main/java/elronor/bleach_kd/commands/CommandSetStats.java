/*
 * Registers an operator command that rewrites eight of a target player's Bleach stats at once and
 * echoes the values it wrote. register builds one nested chain of integer arguments, and only the
 * innermost node is executable, so all eight values must be given. Each value is bounded from -1
 * up to the matching BleachConfiguration.statMaxDefaults entry. execute swaps every -1 for the
 * player's current value, zeroes the experience of each stat that is really changed, then writes
 * all eight through the player capability. Stat index 3 is never touched by the arguments or by
 * execute.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandSetStats
{
    public static void register (CommandDispatcher<CommandSource> dispatcher)
    {
        // Argument position fixes the stat slot: str, agi and end map to indices 0 to 2, weap
        // through reishimanip to 4 to 8, and each bound reads statMaxDefaults at that same index.
        // The bounds are evaluated once, when this tree is built, so later changes to
        // statMaxDefaults do not reach an already registered command.
        dispatcher.register(
                Commands.func_197057_a("bleach_kd_setStats")
                        .requires((command) -> {
                            return command.func_197034_c(2);
                        })
                        .then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
                        .then(Commands.func_197056_a("str", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[0]))
                        .then(Commands.func_197056_a("agi", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[1]))
                        .then(Commands.func_197056_a("end", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[2]))
                                .then(Commands.func_197056_a("weap", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[4]))
                                        .then(Commands.func_197056_a("range", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[5]))
                                                .then(Commands.func_197056_a("magi", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[6]))
                                                        .then(Commands.func_197056_a("reiatsucon", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[7]))
                        .then(Commands.func_197056_a("reishimanip", IntegerArgumentType.integer(-1, BleachConfiguration.statMaxDefaults[8]))
                        .executes((command) -> {
                            // The eight integers reach execute by position only, so swapping two
                            // getInteger calls would write one stat's value into another's slot
                            // without any error.
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), IntegerArgumentType.getInteger(command, "str"), IntegerArgumentType.getInteger(command, "agi"), IntegerArgumentType.getInteger(command, "end"),
                                    IntegerArgumentType.getInteger(command, "weap"), IntegerArgumentType.getInteger(command, "range"), IntegerArgumentType.getInteger(command, "magi"), IntegerArgumentType.getInteger(command, "reiatsucon"), IntegerArgumentType.getInteger(command, "reishimanip"));
                        })))))))))));
    }

    public static int execute(CommandSource command, ServerPlayerEntity player, int str, int agi, int end, int weap, int range, int magi, int reiatsucon, int reishimanip) throws CommandSyntaxException
    {

        // orElse supplies a new BleachPlayerCapabilities when BLEACH_CAP is absent, so props is
        // never null in the steps below.
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

        // -1 keeps the current value; any other value resets that stat's experience
        if (str == -1) str = props.getBleachStat(0);
        else props.addStatExp(0, -props.getBleachStatExp(0));

        // Every stat follows the rule stated above. For example, agi 5 with 120 stored experience
        // calls addStatExp(1, -120), which brings the experience to zero by adding its negative,
        // and agi is then set to 5. Passing -1 reads the stat and leaves its experience alone.
        if (agi == -1) agi = props.getBleachStat(1);
        else props.addStatExp(1, -props.getBleachStatExp(1));

        if (end == -1) end = props.getBleachStat(2);
        else props.addStatExp(2, -props.getBleachStatExp(2));

        if (weap == -1) weap = props.getBleachStat(4);
        else props.addStatExp(4, -props.getBleachStatExp(4));

        if (range == -1) range = props.getBleachStat(5);
        else props.addStatExp(5, -props.getBleachStatExp(5));

        if (magi == -1) magi = props.getBleachStat(6);
        else props.addStatExp(6, -props.getBleachStatExp(6));

        if (reiatsucon == -1) reiatsucon = props.getBleachStat(7);
        else props.addStatExp(7, -props.getBleachStatExp(7));

        if (reishimanip == -1) reishimanip = props.getBleachStat(8);
        else props.addStatExp(8, -props.getBleachStatExp(8));

        // All eight writes run unconditionally. For any slot given -1, this writes back the value
        // that was just read, so the stat stays the same.
        props.setBleachStat(0, str);
        props.setBleachStat(1, agi);
        props.setBleachStat(2, end);
        props.setBleachStat(4, weap);
        props.setBleachStat(5, range);
        props.setBleachStat(6, magi);
        props.setBleachStat(7, reiatsucon);
        props.setBleachStat(8, reishimanip);

        // The message prints the resolved values, so a -1 argument appears as that stat's current
        // number rather than as -1.
        command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString() + "'s Bleach Stats to : " + str + ", " + agi + ", " + end + ", " + weap + ", " + range + ", " + magi + ", " + reiatsucon + ", " + reishimanip + "."), false);
        // Each path through execute returns 1, which Brigadier counts as one success.
        return 1;
    }
}
