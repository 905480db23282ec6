/*
 * Defines a portal item that moves a player between HUECOMUNDO_DIM and World.field_234918_g_.
 * func_77659_a starts use only for a ServerPlayerEntity for which func_213453_ef() holds and which
 * meets the reiryoku and ability requirements or a bypass. Otherwise it returns func_226251_d_.
 * func_77654_b performs the dimension change with a HuecoTeleporter built from the player's
 * position, flagged true when heading into HUECOMUNDO_DIM and false when leaving it. func_77626_a
 * returns 40, and the tooltip lists the requirements as fixed text.
 */
package elronor.bleach_kd.items;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.world.BleachWorldGen;
import elronor.bleach_kd.world.dimensions.HuecoTeleporter;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemGargantaPortal extends ItemBase
{
    Random rand = new Random();
	public ItemGargantaPortal(Item.Properties properties)
	{
		super(properties);
	}
	
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		list.add(new StringTextComponent("Have killed Menos Grande Gillian (In Overworld)"));
		list.add(new StringTextComponent("Base Reiryoku : 200"));
		list.add(new StringTextComponent("Whilst sneaking, hold Right click until activation occurs"));
	}
	
    @Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return UseAction.BOW;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
    	// A missing capability falls back to a fresh BleachPlayerCapabilities, so both
    	// requirements read its default values.
    	IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
        ItemStack itemstack = player.func_184586_b(hand);
        
    	// Requirements are reiryoku slot 0 of at least 200 and ability 4 at level 2 or more. Both
    	// must hold unless removeGargantaRequirements is set or playermp.func_184812_l_() is true.
    	boolean hasReiryoku = props.getReiryoku(0) >= 200;
    	boolean hasAbility = props.getAbilityLevel(4) >= 2;
    	
        // A player that is not a ServerPlayerEntity, or for which func_213453_ef() is false, falls
        // through to func_226251_d_ without starting use.
        if (player.func_213453_ef() && player instanceof ServerPlayerEntity)
        {
        	ServerPlayerEntity playermp = (ServerPlayerEntity)player;
        	
        	if(((hasReiryoku && hasAbility) || BleachConfiguration.removeGargantaRequirements.get() || playermp.func_184812_l_()) && !playermp.field_70170_p.func_201670_d())
        	{
        		player.func_184598_c(hand);
        		return ActionResult.func_226248_a_(itemstack);
        	}
        }
        return ActionResult.func_226251_d_(itemstack);
    }

	@Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entityLiving)
    {
        // Prints a trace line to standard output at each branch taken.
        System.out.println("finsih garg");
        // Acts only when world.func_201670_d() is false and the user is a player. The stack is
        // returned unchanged in every case, so this method never consumes the item.
        if (!world.func_201670_d() && entityLiving instanceof PlayerEntity)
        {        
            System.out.println("garg - player");
            
            PlayerEntity player = (PlayerEntity)entityLiving;
            
            MinecraftServer server = world.func_73046_m();
            if(server!=null)
            {
            	System.out.println("garg - server not null");
                // Inside HUECOMUNDO_DIM the item leads to World.field_234918_g_ with teleporter
                // flag false. From any other dimension it leads into HUECOMUNDO_DIM with flag
                // true.
                if(world.func_234923_W_() == BleachWorldGen.HUECOMUNDO_DIM)
                {
                	System.out.println("garg - in hueco");
                    ServerWorld overWorld = server.func_71218_a(World.field_234918_g_);
                    // A null ServerWorld from func_71218_a skips the move without any message to
                    // the player.
                    if(overWorld != null)
                    {
                        System.out.println("garg - attempt to go overworld");
                        player.changeDimension(overWorld, new HuecoTeleporter(player.func_233580_cy_(), false));
                    }
                }
                else
                {
                	System.out.println("garg - not in hueco");
                    // Entering HUECOMUNDO_DIM requires restrictHuecoMundo to be off or
                    // func_184812_l_() to be true; leaving it has no such check.
                    if(!BleachConfiguration.restrictHuecoMundo.get() || player.func_184812_l_())
                    {
                    	System.out.println("garg - check hueco exists");
                        ServerWorld huecomundo = server.func_71218_a(BleachWorldGen.HUECOMUNDO_DIM);
                        if(huecomundo != null)
                        {
                            System.out.println("garg - attempt to go hueco");
                            player.changeDimension(huecomundo, new HuecoTeleporter(player.func_233580_cy_(), true));
                            
                        }
                    }
                }
            }
            
        	// The stat is recorded whenever the player branch runs, even when no dimension change
        	// happened because the server or target world was null or entry was restricted.
        	player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        }
        return stack;
    }
    
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 40;
    }
}
