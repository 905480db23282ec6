// Stand-in for Minecraft 1.16.5's NearestAttackableTargetGoal.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected final int field_75308_c;
	protected LivingEntity field_75309_a;
	protected EntityPredicate field_220779_d;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int chance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> predicate) {
		super(mob, checkSight, nearbyOnly);
		field_75307_b = targetClass;
		field_75308_c = chance;
		field_220779_d = new EntityPredicate().func_221013_a(func_111175_f()).func_221012_a(predicate);
	}

	@Override
	public boolean func_75250_a() {
		// Rolls on the world's random source, where the game rolls on the mob's own.
		if (field_75308_c > 0 && field_75299_d.field_70170_p.field_73012_v.nextInt(field_75308_c) != 0) return false;
		func_220778_g();
		return field_75309_a != null;
	}

	protected AxisAlignedBB func_188511_a(double distance) { return field_75299_d.func_174813_aQ().func_72314_b(distance, 4.0D, distance); }

	protected void func_220778_g() {
		MobEntity m = field_75299_d;
		field_75309_a = PlayerEntity.class.isAssignableFrom(field_75307_b) ? m.field_70170_p.func_217372_a(field_220779_d, m, m.func_226277_ct_(), m.func_226280_cw_(), m.func_226281_cx_())
				: m.field_70170_p.func_225318_b(field_75307_b, field_220779_d, m, m.func_226277_ct_(), m.func_226280_cw_(), m.func_226281_cx_(), func_188511_a(func_111175_f()));
	}

	@Override public void func_75249_e() { field_75299_d.func_70624_b(field_75309_a); }
}
