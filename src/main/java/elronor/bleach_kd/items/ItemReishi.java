/*
 * Defines an edible spirit-food item whose effects on finishing depend on a hollowActive mode read
 * from the stack's NBT. func_77659_a starts use at once, and func_77654_b consumes one item and
 * grants SXP and stat 7 experience below their caps. It then restores spirit energy when the mode
 * is not 1, or in mode 1 advances hollow evolution for a hollow-base player and may spend spirit
 * energy. setHollowActive writes the mode under the reishiData compound only when the stored mode
 * is 0. The tooltip shows "Hollowed" for mode 1 and the raw number for any mode other than 0 or 1.
 */
package elronor.bleach_kd.items;

import java.util.List;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.world.BleachWorldGen;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class ItemReishi extends ItemBase implements ISpiritFood
{
	/**
	 * Set at construction; makes getHollowActive fall back to mode 1 instead of 0 when the stack
	 * stores no hollowActive value.
	 */
	private final boolean hollowParam;
	
	public ItemReishi(Item.Properties props, boolean hollowActiveIn)
	{
		super(props, ItemGroup.field_78039_h);
		this.hollowParam = hollowActiveIn;
	}
	
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 24;
    }
    @Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return UseAction.EAT;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
    	ItemStack stack = player.func_184586_b(hand);
        player.func_184598_c(hand);
        return ActionResult.func_226248_a_(stack);
    }

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> list, ITooltipFlag flagIn)
	{
		int mode = this.getHollowActive(stack);
        // Mode 0 adds no line. Any other mode besides 1 shows its number followed by " ??", e.g.
        // mode 3 shows "3 ??".
        if (mode == 1)
        {
            list.add(new StringTextComponent("Hollowed"));
        }
	    else if (mode != 0 && mode != 1)
	    {
            list.add(new StringTextComponent(mode + " ??"));
	    }
	}
	
	@Override
    public ItemStack func_77654_b(ItemStack stack, World world, LivingEntity entityLiving)
    {
        // Acts only when world.func_201670_d() is false and the user is a player; otherwise the
        // stack comes back untouched.
        if (!world.func_201670_d() && entityLiving instanceof PlayerEntity)
        {	
    		PlayerEntity player = (PlayerEntity) entityLiving;
            IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
            
            stack.func_190918_g(1);//consume one item
            
            // SXP rises by 2 only while reiryoku slot 0 is under 400, and stat 7 gains 10
            // experience only while it is under 40.
            if(props.getReiryoku(0) < 400)
            {
            	props.addSXP(2);
            }
            if(props.getBleachStat(7) < 40)
            {
            	props.addStatExp(7, 10);
            }
            
            if(this.getHollowActive(stack)!=1)
        	{
                // Restores 12 for a Quincy, 15 for a hollow base and 10 otherwise. isQuincy is
                // tested first, so a player for whom both hold gets 12.
                int spirit = props.isQuincy() ? 12 : props.isHollowBASE() ? 15 : 10;
                
                props.replenishSpiritEnergy(spirit, player);
        	}
            else if(this.getHollowActive(stack) == 1 && props.isHollowBASE())
        	{
                if(!BleachConfiguration.removeHollowEvolution.get())
        		{
	            	// Assigns a random mask skin the first time, while getHTex() is -1.
	            	if(props.getHTex() == -1){props.randMaskSkin();}
	            	
		    		// Evolution needs a hollow type total above 50 and hollow part 5 still 0. Type
		    		// 5 above 200 sets part 5. Separately, the largest of types 0 to 4, with the
		    		// lowest index winning ties, becomes a part when above 30, and its counter is
		    		// reset. For example, types {10, 40, 40, 5, 0} pick index 1.
		    		if(props.getHollowTypeTotal(false) > 50)
		    		{
			    		if(props.getHollowPart(5)==0)
			    		{
			    			if(props.getHollowType(5) > 200){props.setHollowPart(5, 1);}
			        		
			    			int check = 0;
			    			for(int i=0;i<5;i++)
			    			{
			    				if(props.getHollowType(i) > props.getHollowType(check))
			        			{
			    					check = i;
			    				}
			    			}
			    			if(props.getHollowType(check) > 30)
			    			{
			    				props.setHollowPart(check);
			    				props.setHollowTypes(check, 0);//reset for next part
			    			}
		    			}
		    		}
        		}
	    		
	    		// Spends 25 spirit energy only when every condition holds: Hueco Mundo
	    		// unrestricted, func_213453_ef() false, ability 4 at least 2, max spirit at least
	    		// 75, isEnergyMoreThan(25, 0) true, and Garganta requirements not removed.
	    		if(!BleachConfiguration.restrictHuecoMundo.get() && !player.func_213453_ef() && props.getAbilityLevel(4)>=2 && props.getMaxSpirit() >= 75 && props.isEnergyMoreThan(25, 0) && !BleachConfiguration.removeGargantaRequirements.get())
	    		{
	    			//consume energy if not sneaking
	    			props.consumeSpiritEnergy(25, player);
			    	if(!player.field_70170_p.func_201670_d())
			    	{
			    		if(player.field_70170_p.func_234923_W_() == BleachWorldGen.HUECOMUNDO_DIM)
			    		{
			    		}
			    	}
	    		}
        	}
            // Records the stat and plays the sound at the player's position for every finished use
            // that reaches here. The pitch runs from 0.9 up to, but not including, 1.0.
            player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
            //reishi eat
            world.func_184148_a(null,player.func_213303_ch().func_82615_a(), player.func_213303_ch().func_82617_b(), player.func_213303_ch().func_82616_c(),SoundEvents.field_187739_dZ,SoundCategory.PLAYERS,0.5F,world.field_73012_v.nextFloat() * 0.1F + 0.9F);
        }
        return stack;
    }
	
	
    public String reishiData = "reishiData";
    public String hollowActive = "hollowActive";
    public int getHollowActive(ItemStack stack)
    {	//default or debug    	
    	int defaultMode = 0;
    	if(hollowParam)
    	{
			defaultMode = 1;
    	}
    	
    	CompoundNBT nbttagcompound = stack.func_77978_p();
        // Returns defaultMode when there is no tag, no inner compound, or no hollowActive key. A
        // stored value, including 0, overrides hollowParam.
        if(nbttagcompound==null){return defaultMode;}
        
        CompoundNBT reishiNBT = nbttagcompound.func_74775_l(reishiData);
        
        if (reishiNBT == null) {return defaultMode;}
        if (reishiNBT.func_74764_b(hollowActive))
		{
        	return reishiNBT.func_74762_e(hollowActive);
		}
        return defaultMode;
    }
    public void setHollowActive(ItemStack stack, int extra)
    {
        CompoundNBT nbttagcompound = stack.func_77978_p();
        if(nbttagcompound==null)
        {
        	nbttagcompound = new CompoundNBT();
        	stack.func_77982_d(nbttagcompound);
        }
        
        CompoundNBT reishiNBT = nbttagcompound.func_74775_l(reishiData);
        // Attaches the inner compound only when reishiData is absent, so later calls write into
        // the stored one.
        if(!nbttagcompound.func_74764_b(reishiData)){nbttagcompound.func_218657_a(reishiData, reishiNBT);}
		int currentMode = reishiNBT.func_74762_e(hollowActive);
        // Only a stored value of 0 is replaced, with 1 + extra, so once a non-zero mode is stored,
        // later calls leave it unchanged. Extra 0 gives mode 1, shown as "Hollowed"; extra 2 gives
        // 3.
        if(currentMode == 0)
        {
            reishiNBT.func_74768_a(hollowActive, 1 + extra);
        }
    }
	@Override
	public int getFood()
	{
		return 4;
	}
	@Override
	public int getSpiritFood()
	{
		return 4;
	}
	@Override
	public float getSaturation()
	{
		return 0.5f;
	}
}
