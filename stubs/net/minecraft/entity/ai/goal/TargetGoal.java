// Stand-in for Minecraft 1.16.5's TargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;

	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) { field_75299_d = mob; }

	protected double func_111175_f() { return field_75299_d.func_233637_b_(Attributes.field_233819_b_); }
}
