/*
 * Registers an operator command that sets a target player's element type, optionally with a
 * texture index, and clears their shikai item. The type argument is either a TYPES name, matched
 * without regard to case and offered as suggestions, or a number passed to
 * BleachCommandRegistry.parseInt with bounds 0 and 19. execute turns index 18 into a random
 * element and 19 into -1, cancels earth when config disables it, then writes the same element to
 * both ZType and Type. getElementName builds the feedback text from the resolved index.
 */
package elronor.bleach_kd.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Random;
import java.util.concurrent.CompletableFuture;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.BleachLib;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class CommandSetType
{
    public static void register (CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(
                Commands.func_197057_a("bleach_kd_setType")
                        .requires((command) -> {
                            return command.func_197034_c(2);
                        })
                        .then(Commands.func_197056_a("targets", EntityArgument.func_197096_c())
                        .then(Commands.func_197056_a("type", StringArgumentType.word()).suggests(new CommandSetType()::listSuggestions)
                        .executes((command) -> {
                            // When the optional texture argument is left out, -1 is passed as the
                            // texture.
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), StringArgumentType.getString(command, "type"), -1);
                        })
                        .then(Commands.func_197056_a("texture", IntegerArgumentType.integer(0))
                        .executes((command) -> {
                            return execute(command.getSource(), EntityArgument.func_197089_d(command, "targets"), StringArgumentType.getString(command, "type"), IntegerArgumentType.getInteger(command, "texture"));
                        })))));
    }

    public static int execute(CommandSource command, ServerPlayerEntity player, String elementType, int texture) throws CommandSyntaxException
    {
        int element = getTypeToSet(command, elementType);
        // getShikaiTex is indexed by the parsed value before 18 and 19 are remapped, so it needs
        // an entry for each of the 20 TYPES indices. If an entry were 3, maxTex would be 2, so
        // textures 0 to 2 are kept and 3 or more become -1.
        int maxTex = BleachPlayerCapabilities.getShikaiTex[element]-1;
        // The default of -1 is never above maxTex, so it passes through unchanged.
        texture = texture > maxTex ? -1 : texture;
        if(element<19)  //not Null type
        {
            if(element == 18) //Random type
            {
                //get a random type
                Random rand = new Random();
                // nextInt(18) yields 0 to 17, so a random roll never lands on random or null
                // itself. It can land on 4, which the earth check below then rejects.
                element = rand.nextInt(18);
            }
        }
        else element = -1; //Null type storage

        //if earth mode is disabled and the type attempted to set is earth, ignore the command entirely
        if(BleachConfiguration.disableEarthShikai.get() && element == 4)
        {
            // The check runs after the random roll, so a random pick of earth also cancels.
            // Returning 0 reports failure, and nothing has been written to the player at this
            // point.
            command.func_197021_a(new StringTextComponent("Earth Type is disabled via config - command cancelled."));
            return 0;
        }

        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
        // Feedback goes out before the setters run, using the element already resolved from random
        // or null.
        command.func_197030_a(new StringTextComponent("Setting " + player.func_145748_c_().getString() + "'s Element Type to ").func_230529_a_(getElementName(element)), false);

        props.setZType(element);
        props.setType(element);
        props.setZTexture(texture);
        // The shikai item is replaced on every call that gets past the earth check, even when the
        // element is unchanged.
        props.setShikaiItem(ItemStack.field_190927_a);
        return 1;
    }
    /**
     * Values below 18 are named through BleachLib.getElement. 18 and 19 use fixed translation
     * keys, and any value above 19 returns null.
     */
    protected static ITextComponent getElementName(int elemInt)
    {
        ITextComponent element = null;
        if(elemInt < 18) element = new TranslationTextComponent(BleachLib.getElement(elemInt));
        else if(elemInt == 18) element = new TranslationTextComponent("bleach.element.random");
        else if(elemInt == 19) element = new TranslationTextComponent("bleach.element.null");
        return element;
    }

    /**
     * A name match comes first: the scan goes through TYPES in order and stops at the first hit,
     * so "Ice" gives 1. Only when no name matches, as with "7", does the string go to parseInt
     * with bounds 0 and 19.
     */
    protected static int getTypeToSet(CommandSource command, String stringArg) throws NumberFormatException
    {
        int typeInt = -1;
        for(int i = 0; i < TYPES.length;i++)
        {
            String typeName = TYPES[i];
            if(stringArg.equalsIgnoreCase(typeName))
            {
                typeInt = i;
                break;
            }
        }
        if(typeInt == -1)
        {
            typeInt = BleachCommandRegistry.parseInt(stringArg, 0, 19, false);
        }
        return typeInt;
    }

    /**
     * Array position is the numeric element id stored on the player: 4 is the earth id checked
     * against config, 18 means random and 19 means null. Reordering these entries changes what
     * stored values mean.
     */
    public static final String[] TYPES = new String[]{ "fire","ice","poison","heal","earth","wind","light","dark","lunar","lightning","water","normal","lava","blood","particle","rage","plant","crystal","random","null"};

    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder)
    {
        // Names are suggested only when the context source is an ISuggestionProvider. Otherwise no
        // suggestions are returned.
        return context.getSource() instanceof ISuggestionProvider ? ISuggestionProvider.func_197008_a(TYPES, builder) : Suggestions.empty();
    }
}
