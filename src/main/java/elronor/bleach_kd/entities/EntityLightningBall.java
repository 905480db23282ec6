/*
 * An entity with empty func_70088_a and CompoundNBT overrides. Its tick and func_241849_j
 * overrides only defer to Entity, so what it adds to the base class is func_241845_aY returning
 * false and the Forge spawn packet.
 */
package elronor.bleach_kd.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityLightningBall extends Entity {
	public LivingEntity shootingEntity;

	public EntityLightningBall(World worldIn) {
		this(BleachEntities.LIGHTNING_BALL.get(), worldIn);
		// Only this constructor sets field_70145_X. An instance made through the two-argument
		// constructor keeps the value Entity gives it.
		this.field_70145_X = true;
	}

	public EntityLightningBall(EntityType<? extends EntityLightningBall> type, World worldIn) {
		super(type, worldIn);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	@Override
	public boolean func_241849_j(Entity entityIn) {

		return super.func_241849_j(entityIn);
	}

	// other entities do not collide with this one
	@Override
	public boolean func_241845_aY() { return false; }

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {

	}

	@Override
	public void func_213281_b(CompoundNBT compound) {

	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
