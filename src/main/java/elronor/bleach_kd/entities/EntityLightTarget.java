/*
 * An entity that keeps no data: its func_70088_a and both CompoundNBT overrides are empty.
 * func_241845_aY returns false, and both constructors set field_70145_X. Spawn packets come from
 * Forge's NetworkHooks.
 */
package elronor.bleach_kd.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityLightTarget extends Entity {
	/**
	 * Never assigned in this class and not saved to the CompoundNBT.
	 */
	public LivingEntity shootingEntity;

	public EntityLightTarget(World worldIn) {
		this(BleachEntities.LIGHT_TARGET.get(), worldIn);
	}

	public EntityLightTarget(EntityType<? extends EntityLightTarget> type, World worldIn) {
		super(type, worldIn);
		this.field_70145_X = true;
	}

	// other entities do not collide with this one
	@Override
	public boolean func_241845_aY() { return false; }

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(CompoundNBT compound) {

	}

	@Override
	protected void func_213281_b(CompoundNBT compound) {

	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
