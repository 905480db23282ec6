/*
 * An entity whose only state is a shootingEntity field that nothing here assigns. Its func_70088_a
 * and CompoundNBT overrides are empty, and its tick override only calls Entity's. func_241845_aY
 * returns false, and both constructors set field_70145_X. Clients receive it through Forge's
 * NetworkHooks spawn packet.
 */
package elronor.bleach_kd.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityTowerBlast extends Entity {
	/**
	 * Not written to the CompoundNBT, so a save does not keep it.
	 */
	public LivingEntity shootingEntity;

	public EntityTowerBlast(World worldIn) {
		this(BleachEntities.FIRE_TOWERBLAST.get(), worldIn);
	}

	public EntityTowerBlast(EntityType<? extends EntityTowerBlast> type, World worldIn) {
		super(type, worldIn);
		this.field_70145_X = true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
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
