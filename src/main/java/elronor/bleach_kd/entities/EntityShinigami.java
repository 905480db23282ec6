package elronor.bleach_kd.entities;

import elronor.bleach_kd.BleachModInfo;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

// The mod's people (shinigami, quincy, wholes, decoys...); hollows hunt them
public class EntityShinigami extends CreatureEntity {
	/**
	 * The class is shared by every person type and the hell butterfly, so behaviour that differs
	 * must test the entity type.
	 */
	public EntityShinigami(EntityType<? extends EntityShinigami> type, World world) {
		super(type, world);
	}

	// Quincy are living humans; the rest are souls
	@Override
	public CreatureAttribute func_70668_bt() {
		return func_200600_R() == BleachEntities.QUINCY.get() ? BleachModInfo.LIVING : BleachModInfo.SPIRIT;
	}
}
