/*
 * Registers an operator command that sets a target player's zanpakuto name and echoes the result.
 * The single executable node needs both a target and a name. execute turns each '#' in the name
 * into a space before storing it through the player capability.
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

public class CommandSetZName
{
    public static void register (CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(
                Commands.func_197057_a("bleach_kd_setZName")
                        .requires((command) -> {
                            return command.func_197034_c(2);
                        })
                        .then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
                        .then(Commands.func_197056_a("zanname", StringArgumentType.string())
                        .executes((command) -> {
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), StringArgumentType.getString(command, "zanname"));
                        }))));

    }
    public static int execute(CommandSource command, ServerPlayerEntity player, String zanName) throws CommandSyntaxException
    {
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

        // Every '#' becomes a space, so "Ice#Blade" is stored as "Ice Blade", and a name with no
        // '#' is stored unchanged.
        zanName = zanName.replace("#"," ");

        props.setZName(zanName);

        // The echo prints the name after replacement, which is exactly the value passed to
        // setZName.
        command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString() + "'s Zanpakuto Name to " + zanName), false);
        return 1;
    }
}
