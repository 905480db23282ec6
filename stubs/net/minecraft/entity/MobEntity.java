// Stand-in for Minecraft 1.16.5's MobEntity: goals run each tick, an attack target.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	private LivingEntity attackTarget;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (!world.func_201670_d()) func_184651_r();
	}

	/** The game's mob defaults: health, movement speed and follow range. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		// The game's defaults also hold armour, armour toughness, knockback resistance and attack
		// knockback; only these three are set here.
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.7D).func_233815_a_(Attributes.field_233819_b_, 16.0D);
	}

	protected void func_184651_r() { }
	@Nullable public LivingEntity func_70638_az() { return attackTarget; }
	public void func_70624_b(@Nullable LivingEntity target) { attackTarget = target; }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (!field_70170_p.func_201670_d()) {
			field_70715_bh.func_75774_a();
			field_70714_bg.func_75774_a();
		}
	}

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(CompoundNBT compound) { }
	@Override protected void func_213281_b(CompoundNBT compound) { }
	@Override public IPacket<?> func_213297_N() { return null; }
}
