// Stand-in for Minecraft 1.16.5's TargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;

	/**
	 * Both flags are dropped here, whereas the game keeps them to test sight and reachability.
	 */
	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) { field_75299_d = mob; }

	/** Keeps going while the target is alive and within follow range. */
	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		double range = func_111175_f();
		return target != null && target.func_70089_S() && field_75299_d.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= range * range;
	}

	@Override public void func_75251_c() { field_75299_d.func_70624_b(null); }

	protected double func_111175_f() { return field_75299_d.func_233637_b_(Attributes.field_233819_b_); }
}
