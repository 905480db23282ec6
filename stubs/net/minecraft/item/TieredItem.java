// Stand-in for Minecraft 1.16.5's TieredItem.
package net.minecraft.item;

public class TieredItem extends Item {
	private final IItemTier tier;

	public TieredItem(IItemTier tier, Item.Properties properties) {
		// Unlike the game, durability is not set from the tier here.
		super(properties);
		this.tier = tier;
	}

	public IItemTier func_200891_d() { return tier; }
}
