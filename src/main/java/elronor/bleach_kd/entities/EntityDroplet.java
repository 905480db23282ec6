/*
 * An entity with no extra state beyond the shootingEntity field, which nothing in this class
 * assigns. Its func_70088_a and CompoundNBT overrides are empty, and both constructors end up
 * setting field_70145_X. Clients get it through Forge's NetworkHooks spawn packet.
 */
package elronor.bleach_kd.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityDroplet extends Entity {
	/**
	 * This field is public and never written to the CompoundNBT, so it does not outlive a save.
	 */
	public LivingEntity shootingEntity;

	public EntityDroplet(World worldIn) {
		this(BleachEntities.DROPLET.get(), worldIn);
	}

	public EntityDroplet(EntityType<? extends EntityDroplet> type, World worldIn) {
		super(type, worldIn);
		// This flag is set on both construction paths, because the one-argument constructor delegates
		// here with the registered type.
		this.field_70145_X = true;
	}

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
