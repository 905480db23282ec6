/*
 * Registers an operator command that lowers one Reiryoku value of a target player and reports the
 * stored result. The amount runs from 0 to 100000. The type runs from 0 to 3, may be omitted and
 * then defaults to 0. execute delegates the reduction to the capability's reduceReiryoku and then
 * reads the value back for the message.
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

public class CommandTakeReiryoku
{
    public static void register (CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(
                Commands.func_197057_a("bleach_kd_takeReiryoku")
                        .requires((command) -> {
                            return command.func_197034_c(2);
                        })
                        .then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
                                .then(Commands.func_197056_a("amount", IntegerArgumentType.integer(0, 100000))
                                        .executes((command) -> {
                                            // Without the optional type argument, 0 is passed as
                                            // reiType.
                                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), IntegerArgumentType.getInteger(command, "amount"), 0);
                                        })
                        .then(Commands.func_197056_a("type", IntegerArgumentType.integer(0, 3))
                        .executes((command) -> {
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), IntegerArgumentType.getInteger(command, "amount"), IntegerArgumentType.getInteger(command, "type"));
                        })))
        ));
    }

    public static int execute(CommandSource command, ServerPlayerEntity player, int reduceReiBy, int reiType) throws CommandSyntaxException
    {
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
        // The reduction is done first and the value is then read back with getReiryoku. The
        // printed figure is therefore whatever the capability now stores, not the old value minus
        // the amount worked out here.
        props.reduceReiryoku(reiType, reduceReiBy);
        int newMax = props.getReiryoku(reiType);
        // The message reports the requested amount alongside that read-back value, so the two may
        // not differ by exactly the amount.
        command.func_197030_a(new StringTextComponent("Decreasing " + player.func_145748_c_().getString() + "'s Reiryoku by " + reduceReiBy + " to " + newMax), false);
        return 1;
    }
}
