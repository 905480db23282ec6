/*
 * A spirit-energy arrow fired by the quincy bows: the bow builds it with the shooter, sets its
 * damage and source bow through the chained setters, then spawns it.
 */
package elronor.bleach_kd.entities.projectiles;

import java.util.Random;

import elronor.bleach_kd.entities.BleachEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntityEnergyArrow extends AbstractArrowEntity {
	/**
	 * The item that fired it, kept so code reading the arrow can tell which bow it came from; null
	 * until setBow is called.
	 */
	private Item bow;

	public EntityEnergyArrow(EntityType<? extends EntityEnergyArrow> type, World world) {
		super(type, world);
	}

	/**
	 * Takes the registered type, so this constructor only works after entity registration has run.
	 */
	public EntityEnergyArrow(World world, LivingEntity shooter) {
		super(BleachEntities.ENERGY_ARROW.get(), shooter, world);
	}

	public EntityEnergyArrow setInitialDamage(double damage) {
		func_70239_b(damage);
		return this;
	}

	public EntityEnergyArrow setBow(Item bow) {
		this.bow = bow;
		return this;
	}

	public Item getBow() {
		return bow;
	}

	// Up to half a block off along each axis, so a volley does not stack
	public EntityEnergyArrow setRandomPositions() {
		Random r = field_70170_p.field_73012_v;
		// Each offset is nextDouble() - 0.5, a value in [-0.5, 0.5), drawn from the world's shared
		// random.
		func_70107_b(func_226277_ct_() + r.nextDouble() - 0.5, func_226278_cu_() + r.nextDouble() - 0.5, func_226281_cx_() + r.nextDouble() - 0.5);
		return this;
	}

	// Made of spirit energy: nothing to pick up
	@Override
	protected ItemStack func_184550_j() {
		return ItemStack.field_190927_a;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
