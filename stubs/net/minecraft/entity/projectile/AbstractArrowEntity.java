// Stand-in for Minecraft 1.16.5's AbstractArrowEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	private double damage = 2.0D;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) { super(type, world); }

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, world);
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_());
		// The game also allows pickup when the shooter is a player; this stub has no pickup state.
		func_212361_a(shooter);
	}

	protected abstract ItemStack func_184550_j();
	public void func_70239_b(double damage) { this.damage = damage; }
	public double func_70242_d() { return damage; }
	public void func_70243_d(boolean critical) { this.critical = critical; }
	public boolean func_70241_g() { return critical; }

	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(CompoundNBT compound) { }
	@Override protected void func_213281_b(CompoundNBT compound) { }
	@Override public IPacket<?> func_213297_N() { return null; }
}
