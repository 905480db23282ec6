/*
 * Registers an operator command that refills a player's current spiritual energy to their maximum.
 * With no arguments it targets the command source's own player, and with a targets argument it
 * targets the chosen player. Both branches call execute, which reads the maximum from the player
 * capability and writes it back as the current value.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CommandSpirit
{
    public static void register (CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(
                Commands.func_197057_a("bleach_kd_spirit")
                        .requires((command) -> {
                            return command.func_197034_c(2);
                        })
                        .executes((command) -> {
                            // The branch without arguments takes the player from the source
                            // through func_197035_h, the same call execute uses as its fallback
                            // when the player is null.
                            return execute(command.getSource(), command.getSource().func_197035_h());
                        })
                        .then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
                        .executes((command) -> {
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"));
                        })));
    }
    public static int execute(CommandSource command, ServerPlayerEntity player) throws CommandSyntaxException
    {
        // The fallback lets a caller pass null to mean the source's own player.
        if(player == null)
        {
            player = command.func_197035_h();
        }

        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

        // The current value is set equal to getMaxSpirit, so the refill is complete whatever the
        // energy was before.
        props.setCurrentSpiritEnergy(props.getMaxSpirit());
        command.func_197030_a(new StringTextComponent("Filling " + player.func_145748_c_().getString() + "'s Spiritual Energy"), false);
        return 1;
    }
}
