/*
 * Defines a pendant that, when used, gives the player a Quincy weapon chosen by its quincyWeapon
 * type: 0 gives the Quincy bow, 1 the web bow, and 3 the Leztz bow. Each branch checks the
 * player's Bleach capability (reiryoku, energy, unlocked powers, stats, seal) and charges energy
 * before returning the weapon stack. A bow previously saved in the pendant's NBT under
 * pendantData/storedBow is handed back instead of a fresh one when its item matches. The tooltip
 * lists the thresholds for types 0 and 1.
 */
package elronor.bleach_kd.items.quincy;

import java.util.List;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.items.ItemBase;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ItemPendant extends ItemBase implements IQuincyMedium {
    public float damageBoost = 0.0F;
    public float robeboost = 0.0F;
    public float pantboost = 0.0F;
    public float sandalboost = 0.0F;
    /**
     * Selects the use branch and tooltip; type 2 has no branch in either, so such a pendant gives
     * nothing and shows no lines.
     */
    public int quincyWeapon = 0;


    public ItemPendant(int quincyWeaponType, Item.Properties props) {
        // The properties are adjusted with func_200917_a(1) and func_200918_c(-1) before the base
        // item is built.
        super(props.func_200917_a(1).func_200918_c(-1));
        quincyWeapon = quincyWeaponType;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> list, ITooltipFlag flag) {
        if( quincyWeapon == 0 ){
            list.add(new StringTextComponent("SP : 8"));
            list.add(new StringTextComponent("Quincy SP : 10"));
        }
        if( quincyWeapon == 1 ) {
            ITextComponent manip = new TranslationTextComponent("stat.reishimanipulation.name");
            ITextComponent range = new TranslationTextComponent("stat.ranged.name");
            list.add(new StringTextComponent("Base SP : 60"));
            list.add(new StringTextComponent("Quincy SP : 40"));
            // The range and manipulation figures match the use checks on stat 5 (at least 15) and
            // stat 8 (at least 20) for the web bow.
            list.add(new StringTextComponent(range.getString() + " : 15"));
            list.add(new StringTextComponent(manip.getString() + " : 20"));
        }
        if(quincyWeapon == 2){

        }
        if(quincyWeapon == 3){

        }
    }

    public String pendantData = "pendantData";
    public String storedBow = "storedBow";
    /**
     * Returns the empty stack when there is no tag or no storedBow entry; otherwise it rebuilds a
     * stack from the saved compound.
     */
    public ItemStack getStoredBow(ItemStack stack) {
        ItemStack storedStack = ItemStack.field_190927_a;
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null) return storedStack;
        else {
            CompoundNBT storedNBT = tag.func_74775_l(pendantData);
            if (storedNBT == null || !storedNBT.func_74764_b(storedBow)) return storedStack;
            else storedStack = ItemStack.func_199557_a(storedNBT.func_74775_l(storedBow));
            return storedStack;
        }
    }

    public void setStoredBow(ItemStack pendantStack, ItemStack bowToStoreStack) {
        CompoundNBT stackCompound = pendantStack.func_77978_p();
        if (stackCompound == null) {
            stackCompound = new CompoundNBT();
            stackCompound.func_218657_a(storedBow, pendantStack.serializeNBT());
            pendantStack.func_77982_d(stackCompound);
        }
        // The nested compound is attached only when pendantData is missing, so an existing one is
        // written into in place.
        CompoundNBT mediumNBT = stackCompound.func_74775_l(pendantData);
        if (!stackCompound.func_74764_b(pendantData)) stackCompound.func_218657_a(pendantData, mediumNBT);
        // The bow is saved by its serialized NBT, so getStoredBow later gets back the stack's full
        // state.
        mediumNBT.func_218657_a(storedBow, bowToStoreStack.serializeNBT());
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand handIn) {
        IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
        ItemStack heldStack = player.func_184586_b(handIn);

        // For an unsealed Quincy, timer 7 is started at 0 if it currently reads -1.
        if (props.isQuincy() && !props.quincySealed() && props.getTimer(7) == -1) {
            props.setTimer(7, 0);
        }

        if (quincyWeapon == 0) {//Bow
            // A bow needs reiryoku 2 at 10 or more, energy index 0 above 8, and unlocked power 4;
            // a Quincy pays 5 quincy energy, anyone else 5 spirit energy.
            if (!player.field_70170_p.func_201670_d() && props.getReiryoku(2) >= 10 && props.isEnergyMoreThan(8, 0) && props.getUnlockedPower(4) != 0 && !props.quincySealed()) {
                if(props.isQuincy()){ props.consumeQuincyEnergy(5, player); }
                else{ props.consumeSpiritEnergy(5, player); }
                ItemStack newStack = new ItemStack(BleachItems.quincyBow.get(), 1);
                // A stored stack is reused only if its item is exactly the Quincy bow, keeping its
                // saved NBT such as the attack mode.
                if (!getStoredBow(heldStack).func_190926_b() && getStoredBow(heldStack).func_77973_b() == BleachItems.quincyBow.get())
                    newStack = getStoredBow(heldStack);
                return ActionResult.func_226248_a_(newStack);
            }
        } else if (quincyWeapon == 1 && !props.quincySealed() && !player.field_70170_p.func_201670_d() && props.getReiryoku(0) >= 60 && props.getReiryoku(2) >= 40 && props.getUnlockedPower(0) == 4 && props.getUnlockedPower(4) != 0 && props.getBleachStat(8) >= 20 && props.getBleachStat(5) >= 15) {
            props.consumeSpiritEnergy(10, player);
            props.consumeQuincyEnergy(15, player);
            // The first web bow summon raises unlocked power 4 from 1 to 2, which moves it toward
            // the level 3 that the Leztz branch requires.
            if (props.getUnlockedPower(4) == 1) props.setUnlockedPower(4, 2);

            ItemStack newStack = new ItemStack(BleachItems.quincyWeb.get(), 1);
            if (!getStoredBow(heldStack).func_190926_b() && getStoredBow(heldStack).func_77973_b() instanceof ItemQuincyWebBow)
                newStack = getStoredBow(heldStack);
            return ActionResult.func_226248_a_(newStack);
        } else if (quincyWeapon == 3 && !props.quincySealed() && !player.field_70170_p.func_201670_d() && props.isQuincy() && props.getUnlockedPower(4) >= 3 && props.isEnergyMoreThan(20, 0) && props.getBleachStat(8) >= 40) {
            props.consumeSpiritEnergy(30, player);
            props.consumeQuincyEnergy(25, player);

            ItemStack newStack = new ItemStack(BleachItems.quincyLeztzBow.get(), 1);
            if (!getStoredBow(heldStack).func_190926_b() && getStoredBow(heldStack).func_77973_b() instanceof ItemLeztzBow)
                newStack = getStoredBow(heldStack);
            return ActionResult.func_226248_a_(newStack);
        }

        // When no branch applies, the held pendant is returned unchanged through func_226250_c_.
        return ActionResult.func_226250_c_(heldStack);
    }

    /**
     * Returning UseAction.NONE means holding use on the pendant plays no use animation.
     */
    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }
}
