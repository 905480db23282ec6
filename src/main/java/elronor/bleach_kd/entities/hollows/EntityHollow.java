/*
 * Defines the common hollow: a creature with the SPIRIT attribute whose target goals hunt players
 * first and then the mod's people.
 */
package elronor.bleach_kd.entities.hollows;

import elronor.bleach_kd.BleachModInfo;
import elronor.bleach_kd.entities.EntityShinigami;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class EntityHollow extends CreatureEntity {
	public EntityHollow(EntityType<? extends EntityHollow> type, World world) {
		super(type, world);
	}

	// Players are judged by isSuitableTarget, the mod's people by class alone
	@Override
	protected void func_184651_r() {
		// The lower number is the higher priority, so the player target goal outranks the one for
		// people.
		this.field_70715_bh.func_75776_a(1, new BleachHollowAINearestAttackableTarget<>(this, PlayerEntity.class, 10, true, false, null));
		this.field_70715_bh.func_75776_a(2, new BleachHollowAINearestAttackableTarget<>(this, EntityShinigami.class, 10, true, false, null));
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return BleachModInfo.SPIRIT;
	}
}
