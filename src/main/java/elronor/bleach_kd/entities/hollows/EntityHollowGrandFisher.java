/*
 * Another named hollow that only inherits the common hollow's targeting and attribute.
 */
package elronor.bleach_kd.entities.hollows;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityHollowGrandFisher extends EntityHollow {
	public EntityHollowGrandFisher(EntityType<? extends EntityHollowGrandFisher> type, World world) {
		super(type, world);
	}
}
