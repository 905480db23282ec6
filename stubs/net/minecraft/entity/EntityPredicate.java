// Stand-in for Minecraft 1.16.5's EntityPredicate: alive, in range, passing the custom test.
package net.minecraft.entity;

import java.util.function.Predicate;

public class EntityPredicate {
	private double distance = -1.0D;
	private Predicate<LivingEntity> custom;

	public EntityPredicate func_221013_a(double distance) { this.distance = distance; return this; }
	public EntityPredicate func_221012_a(Predicate<LivingEntity> custom) { this.custom = custom; return this; }

	public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
		// There are no team, spectator or line-of-sight checks here, unlike Minecraft.
		if (attacker == target || !target.func_70089_S() || custom != null && !custom.test(target)) return false;
		double d = Math.max(distance, 2.0D);
		return attacker == null || distance <= 0 || attacker.func_70092_e(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_()) <= d * d;
	}
}
