/*
 * Narrows a nearest-target goal so hollow-type mobs skip players who do not qualify. The search
 * override finds a candidate with one of two world lookups, chosen by whether the goal's target
 * class is a player type. It stores the candidate as the current target only if isSuitableTarget
 * accepts it. That check reads the player's spirit capability and config flags, and any non-player
 * candidate passes unchanged.
 */
package elronor.bleach_kd.entities.hollows;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.armor.BleachArmor;
import elronor.bleach_kd.capabilities.BleachPlayerCapabilities;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;

public class BleachHollowAINearestAttackableTarget<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    /**
     * Owner creature kept for the instanceof checks against hollow classes in isSuitableTarget.
     */
    CreatureEntity thisCreature;
    public BleachHollowAINearestAttackableTarget (CreatureEntity creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, @Nullable final Predicate <LivingEntity > targetSelector) {
        super(creature, classTarget, chance, checkSight, onlyNearby, targetSelector);
        thisCreature = creature;
    }

    protected void func_220778_g() {
        LivingEntity tempTarget = null;
        // Non-player target classes use a lookup that takes the class; for either player class the
        // lookup takes no class argument.
        if (this.field_75307_b != PlayerEntity.class && this.field_75307_b != ServerPlayerEntity.class) {
            tempTarget = this.field_75299_d.field_70170_p.func_225318_b(this.field_75307_b, this.field_220779_d, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_(), this.func_188511_a(this.func_111175_f()));
        } else {
            tempTarget = this.field_75299_d.field_70170_p.func_217372_a(this.field_220779_d, this.field_75299_d, this.field_75299_d.func_226277_ct_(), this.field_75299_d.func_226280_cw_(), this.field_75299_d.func_226281_cx_());
        }

        // A null candidate is not a PlayerEntity, so it passes and the target field is set to
        // null.
        if (isSuitableTarget(tempTarget)) {
            this.field_75309_a = tempTarget;
        }
    }
    // Players are only targeted when their spirit power (or config) allows it and faction rules permit
    protected boolean isSuitableTarget(LivingEntity entity){
        boolean suitable = true;
        if (entity instanceof PlayerEntity) {
            suitable = false;
            PlayerEntity player = (PlayerEntity) entity;
            // With no capability attached, a fresh default capability is read instead.
            IBleachPlayerCap props = player.getCapability(BleachProvider.BLEACH_CAP, null).orElse(new BleachPlayerCapabilities());
            boolean reiryokuFlag = false;
            // Example: reiryoku 40 with ignoreSpiritForAttack off fails this test and also the
            // under-30 soul-chain test below, so that player is skipped.
            if (props.getReiryoku(0) >= 50 || BleachConfiguration.ignoreSpiritForAttack.get()){
                reiryokuFlag = true;
            }
            // Second route: a low-spirit player wearing the SoulChain chest item qualifies when
            // ignoreSpiritForRender is on.
            if (props.getReiryoku(0) < 30 && player.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == BleachArmor.SoulChain.get() && BleachConfiguration.ignoreSpiritForRender.get()){
                reiryokuFlag = true;
            }
            boolean factionTarget = true;
            // A hollow owner facing a hollow player drops the target only when hollowTargetHollow
            // is off. When it is on, factionTarget stays true for every hollow class.
            if (thisCreature instanceof EntityHollow && props.isHollowBASE()){
                if (!BleachConfiguration.hollowTargetHollow.get())
                    factionTarget = false;
                else if(thisCreature instanceof EntityHollowGrandFisher || thisCreature instanceof EntityHollowFishboneD){
                    factionTarget = true;
                }
            }
            if (reiryokuFlag && factionTarget)
                suitable = true;
        }
        return suitable;
    }
}
