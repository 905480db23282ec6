/*
 * Defines a sword item that drains a player's spirit energy at intervals and switches itself off
 * through the player's capability when power or energy runs short. It also awards stat and
 * experience gains when it hits. A countdown kept per stack in shikaiTimer paces the checks in
 * func_77663_a, which calls consumeSP, while the hit handler func_77644_a reads and updates the
 * same capability. The item reports a BLOCK use action with func_77626_a returning 2000, and adds
 * weaponDamage as a main-hand attribute modifier. It keeps a nested medium item stack in its NBT,
 * written by setFullbringMedium and read back by getFullbringMedium through the same pair of keys.
 */
package elronor.bleach_kd.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.BleachModInfo;
import elronor.bleach_kd.BleachToolsTier;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemBananakai extends ItemBaseSword implements IFullbringItem
{
	/**
	 * Fixed at construction as 6 plus the SOUL tier value from func_200929_c. It is returned by
	 * func_200894_d and added as the main-hand modifier in func_111205_h.
	 */
	private float weaponDamage;
	Random rand = new Random();
	public ItemBananakai(Item.Properties properties)
	{
		super(BleachToolsTier.SOUL, 6, -2.4F, properties);
		weaponDamage = 6.0F + BleachToolsTier.SOUL.func_200929_c();
	}
	@Override
	public float func_200894_d()
	{
		return weaponDamage;
	}
	
	/**
	 * One countdown per stack, so each holder counts down alone; the client and server threads
	 * share the map.
	 */
	Map<ItemStack, Integer> shikaiTimer = Collections.synchronizedMap(new WeakHashMap<>());
	@Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
		if(entity instanceof PlayerEntity)
		{
			final PlayerEntity player = (PlayerEntity)entity;
		    // When the player has no BLEACH_CAP, orElse supplies a fresh BleachPlayerCapabilities
		    // that this method does not keep, so the checks below run against default values.
		    IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
		    
		    // The first check runs after 40 calls; later checks run every 30 calls, because the
		    // check resets it to 30.
		    int timer = shikaiTimer.getOrDefault(stack, 40) - 1;
		    // The map is weak-keyed, so an entry can vanish once its stack is no longer
		    // referenced, and counting then restarts from 40.
		    shikaiTimer.put(stack, timer);
		    // Example: a new stack reaches timer 0 on its 40th call. The drain and power checks
		    // run only when player.field_70170_p.func_201670_d() is false. When it is true the
		    // timer is never reset and keeps falling below zero.
		    if(timer<=0 && !player.field_70170_p.func_201670_d())
        	{
        		shikaiTimer.put(stack, 30);
        		
    		    // Requests 3, but consumeSP replaces that with the configured drain unless the
    		    // drain is -1.
    		    consumeSP(3, player);
    		    
    		    // Deactivates when power 7 is locked and player.func_184812_l_() is false, or
    		    // whenever active power 4 is 0. Returning here skips the energy test below.
    		    if((props.getUnlockedPower(7)==0 && !player.func_184812_l_()) || props.getActivePower(4)==0)
    		    {
    		    	props.deactivate(stack, slot, player);
			    	return;
    		    }
        	}
    		// Runs on every call, not only when the countdown fires, so the item deactivates as
    		// soon as spirit energy drops below 1.
    		if(props.getSpiritEnergy() < 1)
    		{
    			props.deactivate(stack, slot, player);
		    	return;
    		}
			
		}
    }
	
	@Override
	public void consumeSP(int amount, PlayerEntity player)
	{
	    // drainShikaiBlade overrides the requested amount unless it is -1. For example, a config
	    // of 5 with a request of 3 drains 5, and a config of -1 drains 3.
	    final int drain = BleachConfiguration.drainShikaiBlade.get();
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

	    amount = drain == -1 ? amount : drain;
	    props.consumeSpiritEnergy(amount, player);//energy drain
	}
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity attackTarget, LivingEntity entityLiving)
	{
		PlayerEntity player = (PlayerEntity) entityLiving;
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
		
	  //limiter will affect bleach users
		boolean statgain = true;
	    if(attackTarget instanceof PlayerEntity)
	    {
	    	statgain = false;
	    }
        if(BleachConfiguration.onHitLimiter.get())
        {
	        // The limiter takes 1 from stat 3 on every hit before statgain is checked, so it also
	        // applies when the target is a player.
	        props.addStat(3, -1, false);//atk
	        if(props.getBleachStat(3) <= 0){statgain = false;}
        }
        
        if(statgain)
        {
	        // Only players who are neither hollow nor ascended and who have unlocked power 7 gain
	        // anything. Stat 4 gets 5 experience per hit while it is under 45.
	        if(!props.isHollow() && !props.isAscended() && props.getUnlockedPower(7) > 0)
	        {
	            if(props.getBleachStat(4) < 45)
	            {
	            	props.addStatExp(4, 5);	
	            }
	        	
	        	// SXP gains stop once reiryoku slot 0 reaches 500. A SPIRIT or LIVING target gives
	        	// 5, any other gives 2, and a full outfit 0 adds 5 more, e.g. 10 for a full outfit
	        	// hitting a LIVING target. SXP is added only when func_201670_d() is false, but
	        	// the stat experience above is added either way.
	        	if(props.getReiryoku(0) < 500)
	        	{
		        	if(attackTarget.func_70668_bt() == BleachModInfo.SPIRIT || attackTarget.func_70668_bt() == BleachModInfo.LIVING)
		        	{
		        		if(!player.field_70170_p.func_201670_d())
		        		{
		        			props.addSXP(5);
		        		}
		        	}
		        	else
		        	{
		        		if(!player.field_70170_p.func_201670_d())
		        		{
		        			props.addSXP(2);
		        		}
		        	}
		            if(props.fullOutfit(0, player))
		            {
		        		if(!player.field_70170_p.func_201670_d())
		        		{
			            	props.addSXP(5);
		        		}
		            }
	        	}
	        }
		}
        return super.func_77644_a(stack, attackTarget, entityLiving);
	}
	//shield stuff
    @Override
    public UseAction func_77661_b(ItemStack stack)
    {
        return UseAction.BLOCK;
    }
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 2000;
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        // Starts using the item in that hand and returns SUCCESS with the held stack.
        player.func_184598_c(hand);
        return new ActionResult<>(ActionResultType.SUCCESS, stack);
    }
    public boolean isShield(ItemStack stack, @Nullable LivingEntity entity)
    {
        // True when 2000 minus entity.func_184605_cv() is at least 5: a value of 1995 qualifies
        // and 1996 does not. A null entity always gives false.
        if(entity !=null && (this.func_77626_a(stack) - entity.func_184605_cv()) >= 5)
        {
            return true;
        }
        return false;
    }
	@Override
	public boolean canHarvestBlock(ItemStack stack, BlockState state) 
	{
		// Only Blocks.field_196553_aF is harvestable; every other block state returns false.
		if(state.func_177230_c() == Blocks.field_196553_aF)
		{
			return true;
		}
		return false;
	}
	@Override
	public int getItemEnchantability(ItemStack stack)
	{
		return 0;
	}
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot)
    {
        // Copies the parent's modifiers for every slot. For MAINHAND only, it adds one ADDITION
        // modifier of weaponDamage to Attributes.field_233823_f_ under field_111210_e.
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        builder.putAll(super.func_111205_h(slot));

        if (slot == EquipmentSlotType.MAINHAND)
        {
            builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", this.func_200894_d(), AttributeModifier.Operation.ADDITION));
        }

        return builder.build();
    }

    /**
     * Key names for the nested compound and for the medium stack inside it; both accessors below
     * rely on this same pair.
     */
    public String fullbringData = "fullbringData";//nbt
    public String fullbringMedium = "fullbringMedium";//nbt
	@Override
	public ItemStack getFullbringMedium(ItemStack stack)
	{
		ItemStack mediumStack = ItemStack.field_190927_a;

        CompoundNBT nbttagcompound = stack.func_77978_p();
        // A stack with no tag yields ItemStack.field_190927_a.
        if(nbttagcompound==null){return mediumStack;}
        CompoundNBT mediumNBT = nbttagcompound.func_74775_l(fullbringData);
		
        if(mediumNBT != null)
        {
	        // Only a present fullbringMedium entry is rebuilt through ItemStack.func_199557_a;
	        // otherwise the field_190927_a default is returned.
	        if(mediumNBT.func_74764_b(fullbringMedium))
	        {
	        	mediumStack = ItemStack.func_199557_a(mediumNBT.func_74775_l(fullbringMedium));
	        }
        }
        
		return mediumStack;
	}
	@Override
	public void setFullbringMedium(ItemStack oversoulStack, ItemStack mediumStack)
	{
		CompoundNBT stackCompound = oversoulStack.func_77978_p();
		
        // Creates and attaches a tag first, so the writes below land on the stack.
        if(stackCompound==null)
        {
        	stackCompound = new CompoundNBT();
        	oversoulStack.func_77982_d(stackCompound);
        }
        CompoundNBT mediumNBT = stackCompound.func_74775_l(fullbringData);
        // The inner compound is stored under fullbringData only when that key is absent. The
        // medium's serializeNBT output is then written into it, so a second call replaces the
        // previous medium.
        if(!stackCompound.func_74764_b(fullbringData)){stackCompound.func_218657_a(fullbringData, mediumNBT);}
        mediumNBT.func_218657_a(fullbringMedium, mediumStack.serializeNBT());
	}
}
