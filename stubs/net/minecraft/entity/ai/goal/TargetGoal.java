// Stand-in for Minecraft 1.16.5's TargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;

	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) { field_75299_d = mob; }

	/** Stand-in: the default follow range. */
	protected double func_111175_f() { return 16.0D; }
}
