/*
 * Registers an operator command that sets the unlock level of one power on a target player. The
 * power is given as a POWERS name or a numeric index and resolved by getTypeToSet. The level runs
 * from 0 to 10 and is 0 when omitted. execute writes the level through the player capability and
 * echoes it with the power's name from POWERS.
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

public class CommandSetUnlockedPower
{
    public static void register (CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(
                Commands.func_197057_a("bleach_kd_setUnlockedPower")
                        .requires((command) -> {
                            return command.func_197034_c(2);
                        })
                        .then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
                        .then(Commands.func_197056_a("power", StringArgumentType.word()).suggests(new CommandSetUnlockedPower()::listSuggestions)
                        .executes((command) -> {
                            // Leaving out the level passes 0 to execute.
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), StringArgumentType.getString(command, "power"), 0);
                        })
                        .then(Commands.func_197056_a("level", IntegerArgumentType.integer(0, 10))
                        .executes((command) -> {
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), StringArgumentType.getString(command, "power"), IntegerArgumentType.getInteger(command, "level"));
                        })))));
    }
    public static int execute(CommandSource command, ServerPlayerEntity player, String powerString, int level) throws CommandSyntaxException
    {
        int power = getTypeToSet(command, powerString);
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
        props.setUnlockedPower(power, level);
        // POWERS is indexed with the resolved id, so the printed name matches the slot that
        // setUnlockedPower just wrote.
        command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString() + "'s " + POWERS[power] + " power to " + level), false);
        return 1;
    }

    /**
     * Names are compared without regard to case, and the first match in POWERS order wins, so
     * "Hollow" gives 3. Input that matches no name, such as "5", goes to parseInt with bounds 0
     * and 7, and true is passed where CommandSetType passes false.
     */
    protected static int getTypeToSet(CommandSource command, String stringArg) throws NumberFormatException
    {
        int power = -1;
        // Adding a power means raising the upper bound 7 passed to parseInt.
        for(int i = 0; i < POWERS.length;i++)
        {
            String powerStr = POWERS[i];
            if(stringArg.equalsIgnoreCase(powerStr))
            {
                power = i;
                break;
            }
        }
        if(power == -1)
        {
            power = BleachCommandRegistry.parseInt(stringArg, 0, 7, true);
        }
        return power;
    }

    /**
     * Array position is the power id handed to setUnlockedPower, so entries must keep their order.
     */
    public static final String[] POWERS = new String[]{ "base", "spirit", "shinigami", "hollow", "quincy", "bount", "sinner", "fullbring"};

    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder)
    {
        // Names are suggested only when the source is an ISuggestionProvider. Otherwise no
        // suggestions are returned.
        return context.getSource() instanceof ISuggestionProvider ? ISuggestionProvider.func_197008_a(POWERS, builder) : Suggestions.empty();
    }
}
