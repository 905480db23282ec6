/*
 * A named hollow with no behaviour of its own beyond the common hollow's.
 */
package elronor.bleach_kd.entities.hollows;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EntityHollowFishboneD extends EntityHollow {
	public EntityHollowFishboneD(EntityType<? extends EntityHollowFishboneD> type, World world) {
		super(type, world);
	}
}
