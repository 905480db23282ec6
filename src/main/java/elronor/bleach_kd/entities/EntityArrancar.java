/*
 * Declares the arrancar as a plain creature whose creature attribute is the mod's SPIRIT value,
 * the same one the hollows report.
 */
package elronor.bleach_kd.entities;

import elronor.bleach_kd.BleachModInfo;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityArrancar extends CreatureEntity {
	public EntityArrancar(EntityType<? extends EntityArrancar> type, World world) {
		super(type, world);
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return BleachModInfo.SPIRIT;
	}
}
