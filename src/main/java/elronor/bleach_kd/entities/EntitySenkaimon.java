/*
 * A bare non-living entity with no synced data and nothing of its own saved.
 */
package elronor.bleach_kd.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntitySenkaimon extends Entity {
	public EntitySenkaimon(EntityType<? extends EntitySenkaimon> type, World world) {
		super(type, world);
	}

	/**
	 * No data parameters to define and nothing read from or written to its tag.
	 */
	@Override protected void func_70088_a() { }
	@Override protected void func_70037_a(CompoundNBT compound) { }
	@Override protected void func_213281_b(CompoundNBT compound) { }

	/**
	 * A Forge spawn packet, so clients can build this modded type when it appears.
	 */
	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
