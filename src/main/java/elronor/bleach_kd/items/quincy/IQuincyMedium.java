package elronor.bleach_kd.items.quincy;

import net.minecraft.item.ItemStack;

/**
 * An item a quincy weapon is summoned from, which keeps the weapon while it is put away.
 */
public interface IQuincyMedium {
	ItemStack getStoredBow(ItemStack stack);
	/**
	 * Writes the bow into the medium's stack, so getStoredBow can return it.
	 */
	void setStoredBow(ItemStack mediumStack, ItemStack bowStack);
}
