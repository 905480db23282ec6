/*
 * Implements a Quincy bow with four attack modes stored in the stack's NBT under
 * quincyBowInfo/attackMode, and the mode name is shown in the tooltip and the item name. Mode 0
 * defers entirely to ItemQuincyBow. Mode 3 fires one heavy arrow on release when the
 * Forge-adjusted charge is above 40. Modes 1 and 2 fire arrows from onUsingTick at fixed tick
 * intervals while the bow is held. Every inventory tick counts down a per-stack timer in
 * shikaiTimer that periodically drains quincy energy, and the bow is deactivated when that energy
 * runs out or the player is not a Quincy.
 */
package elronor.bleach_kd.items.quincy;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.entities.projectiles.EntityEnergyArrow;
import elronor.bleach_kd.events.BleachSounds;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;

public class ItemLeztzBow extends ItemQuincyBow {

    /**
     * Stores this bow as the reference passed to spawned arrows, its base damage, the stat caps
     * used by the mode 3 stat gain, and the extra spirit cost added to a charged shot.
     */
    public ItemLeztzBow(Item.Properties props) {
        super(props);
        setBowReference(this);
        setBowDamage(6D);
        setManipCap(90);
        setRangedCap(90);
        setSpiritCost(10);
    }

    /**
     * Adds one tooltip line with the current mode name; for mode 0 that line is the empty string.
     */
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> list, ITooltipFlag flag) {
        list.add(new StringTextComponent(mode[getAttackMode(stack)]));
    }

    /**
     * Indexed by getAttackMode, so it must keep one entry per value 0 to 3 that setAttackMode
     * allows.
     */
    String mode[] = {"", "RapidFire", "WideShot", "Charged"};

    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // Copies the parent name's text and appends " - " plus the mode name, so mode 0 ends with
        // a bare " - ".
        return new StringTextComponent(super.func_200295_i(stack).func_150261_e()).func_240702_b_(" - " + mode[getAttackMode(stack)]);
    }

    @Override
    public void func_77615_a(ItemStack itemstack, World world, LivingEntity entity, int timeLeft) {
        // Mode 0 uses the parent release behaviour; only mode 3 with a player shooter is handled
        // here.
        if (this.getAttackMode(itemstack) == 0) super.func_77615_a(itemstack, world, entity, timeLeft);
        else if (entity instanceof PlayerEntity && this.getAttackMode(itemstack) == 3) {
            PlayerEntity player = (PlayerEntity) entity;
            int charge = this.func_77626_a(itemstack) - timeLeft;
            float extraDamage = 3;
            IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
            // Posts ArrowLooseEvent so other handlers can cancel the shot or replace the charge
            // before it is used.
            ArrowLooseEvent event = new ArrowLooseEvent(player, itemstack, world, charge, true);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.isCanceled()) return;
            charge = event.getCharge();

            // At or below 40 ticks of charge a mode 3 release falls back to the parent's normal
            // shot.
            if (charge > 40) {
                if (props.getSpiritEnergy() > 0) {
                    // Any charge above 40 clamps power to 1: charge 41 gives 41/13 ≈ 3.15, then
                    // (9.94 + 6.31) / 3 ≈ 5.42, which becomes 1.0, so the power == 1 test below
                    // always passes in this branch.
                    float power = (float) charge / 13;
                    power = (power * power + power * 2) / 3;
                    if (power > 1.0F) power = 1.0F;
                    extraDamage += 2 * power;
                    // With power 1, extraDamage is 3 + 2 + bow damage; if getBowDamage returns the
                    // 6 set in the constructor, the arrow starts at 4 + 11 = 15.
                    extraDamage += this.getBowDamage();
                    if (!world.func_201670_d() && power == 1) {
                        EntityEnergyArrow entityEnergyArrow = new EntityEnergyArrow(world, player);
                        entityEnergyArrow.setInitialDamage(4 + extraDamage).setBow(getBowReference()).func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 2F, 0.2F);
                        world.func_217376_c(entityEnergyArrow);
                        // Stat 8 and stat 5 gain experience only while below the manipulation and
                        // ranged caps (both 90 here); stat 6 always gains 15.
                        if (props.getBleachStat(8) < getManipCap()) props.addStatExp(8, 8);
                        if (props.getBleachStat(5) < getRangedCap()) props.addStatExp(5, 6);
                        props.addStatExp(6, 15);
                        props.consumeSpiritEnergy(10 + getSpiritCost(), player);
                        props.consumeQuincyEnergy(5, player);
                    }
                    // The sound plays whenever spirit energy is positive, even on the side where
                    // no arrow is spawned.
                    world.func_184133_a(player, player.func_233580_cy_(), BleachSounds.bowfire, player.func_184176_by(), 0.4F, 1.0F);
                }
            } else super.func_77615_a(itemstack, world, entity, timeLeft);
        }
    }

    @Override
    public void onUsingTick(ItemStack stack, LivingEntity entity, int count) {
        // Modes 0 and 3 keep the parent per-tick behaviour; modes 1 and 2 fire repeatedly while
        // the use continues.
        if (this.getAttackMode(stack) == 0 || this.getAttackMode(stack) == 3) super.onUsingTick(stack, entity, count);
        else if (entity instanceof PlayerEntity) {
            // Ticks elapsed since use began, found as total use duration minus the remaining
            // count.
            int useTime = this.func_77626_a(stack) - count;
            PlayerEntity player = (PlayerEntity) entity;
            IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());

            // Nothing fires for the first 20 ticks, or without spirit energy, or for a non-Quincy,
            // or while getIsSeele() is true.
            if (useTime > 20 && props.getSpiritEnergy() > 0 && props.isQuincy() && !this.getIsSeele()) {
                if (this.getAttackMode(stack) == 1) {
                    // Rapid fire shoots every 10 ticks from tick 30 on (30, 40, 50, ...), each
                    // arrow costing 3 spirit and 1 quincy energy.
                    if (useTime % 10 == 0) {
                        if (!player.field_70170_p.func_201670_d()) {
                            EntityEnergyArrow entityEnergyArrow = new EntityEnergyArrow(player.field_70170_p, player);
                            entityEnergyArrow.setInitialDamage(3).func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 2.5F, 0.3F);
                            Random rand = new Random();
                            // Only shots on multiples of 30 (30, 60, ...) get the 1-in-4 roll that
                            // calls func_70243_d(true).
                            if (useTime % 30 == 0 && rand.nextInt(4) == 0) entityEnergyArrow.func_70243_d(true);
                            props.consumeSpiritEnergy(3, player);
                            props.consumeQuincyEnergy(1, player);
                            if (useTime % 40 == 0) {
                                // Every 40 ticks stats 8 and 5 gain experience while below 50 and
                                // 60, or at any level while active power 3 is non-zero.
                                if (props.getBleachStat(8) < 50 || props.getActivePower(3) != 0) props.addStatExp(8, 2);
                                if (props.getBleachStat(5) < 60 || props.getActivePower(3) != 0) props.addStatExp(5, 2);
                            }
                            player.field_70170_p.func_217376_c(entityEnergyArrow);
                        }
                        player.field_70170_p.func_184133_a(player, player.func_233580_cy_(), BleachSounds.bowfire, player.func_184176_by(), 0.1F, 1.0F);

                    }
                } else if (this.getAttackMode(stack) == 2) {
                    // Wide shot fires three 2-damage arrows with randomised positions every 20
                    // ticks from tick 40 on, for 10 spirit energy per volley.
                    if (useTime % 20 == 0) {
                        if (!player.field_70170_p.func_201670_d()) {
                            EntityEnergyArrow firstArrow = new EntityEnergyArrow(player.field_70170_p, player);
                            firstArrow.setInitialDamage(2).setRandomPositions().func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.7F, 0.1F);
                            EntityEnergyArrow secondArrow = new EntityEnergyArrow(player.field_70170_p, player);
                            secondArrow.setInitialDamage(2).setRandomPositions().func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.7F, 0.1F);
                            EntityEnergyArrow thirdArrow = new EntityEnergyArrow(player.field_70170_p, player);
                            thirdArrow.setInitialDamage(2).setRandomPositions().func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.7F, 0.1F);
                            Random rand = new Random();
                            // Ticks divisible by both 20 and 30 (60, 120, ...) get the single roll
                            // that sets func_70243_d(true) on all three arrows together.
                            if (useTime % 30 == 0 && rand.nextInt(4) == 0) {
                                firstArrow.func_70243_d(true);
                                secondArrow.func_70243_d(true);
                                thirdArrow.func_70243_d(true);
                            }
                            props.consumeSpiritEnergy(10, player);
                            if (useTime % 40 == 0) {
                                if (props.getBleachStat(8) < 50 || props.getActivePower(3) != 0) props.addStatExp(8, 3);
                                if (props.getBleachStat(5) < 60 || props.getActivePower(3) != 0) props.addStatExp(5, 4);
                            }
                            player.field_70170_p.func_217376_c(firstArrow);
                            player.field_70170_p.func_217376_c(secondArrow);
                            player.field_70170_p.func_217376_c(thirdArrow);
                        }
                        player.field_70170_p.func_184133_a(player, player.func_233580_cy_(), BleachSounds.bowfire, player.func_184176_by(), 0.1F, 1.0F);
                    }
                }
            }
        }
    }


    /**
     * One countdown per stack, in a map the client and server threads share; it starts at 40 and
     * reloads to 30.
     */
    Map<ItemStack, Integer> shikaiTimer = Collections.synchronizedMap(new WeakHashMap<>());

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entityIn;
            IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
            // An Arrancar with active power 1 has the bow deactivated on every tick.
            if (props.isArrancar() && props.getActivePower(1) != 0) props.deactivate(stack, itemSlot, player);

            // Periodically drain quincy energy while the bow is held
            int timer = shikaiTimer.getOrDefault(stack, 40) - 1;
            shikaiTimer.put(stack, timer);
            // The first drain comes after 40 ticks and then every 30; the reset and the cost of 2
            // quincy energy only run when func_201670_d() is false.
            if (timer <= 0 && !player.field_70170_p.func_201670_d()) {
                shikaiTimer.put(stack, 30);
                props.consumeQuincyEnergy(2, player);
            }
            if (props.getQuincyEnergy() < 1 || !props.isQuincy()) props.deactivate(stack, itemSlot, player);
        }
    }

    String quincyBowInfo = "quincyBowInfo";
    String attackMode = "attackMode";

    /**
     * Returns 0 when the stack has no tag or the attackMode key is missing, so new bows start in
     * the parent's mode.
     */
    public int getAttackMode(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        if (tag == null) return 0;
        else {
            CompoundNBT infoTag = tag.func_74775_l(quincyBowInfo);
            if (infoTag == null) return 0;
            else {
                return infoTag.func_74764_b(attackMode) ? infoTag.func_74762_e(attackMode) : 0;
            }
        }
    }

    public void setAttackMode(ItemStack stack, int attackMode) {
        CompoundNBT tag = stack.func_77978_p();
        // Creates and attaches a tag first so the nested compound has somewhere to live.
        if (tag == null) stack.func_77982_d(tag = new CompoundNBT());

        CompoundNBT infoTag = tag.func_74775_l(quincyBowInfo);
        // The nested compound is attached only if quincyBowInfo is absent, so an existing compound
        // keeps its other keys.
        if (!tag.func_74764_b(quincyBowInfo)) tag.func_218657_a(quincyBowInfo, infoTag);

        // Values above 3 wrap to 0, so a caller can cycle modes by passing the current mode plus
        // one.
        if (attackMode > 3) attackMode = 0;
        infoTag.func_74768_a(this.attackMode, attackMode);
    }
}
