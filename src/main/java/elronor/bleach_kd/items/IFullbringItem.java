package elronor.bleach_kd.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

/**
 * A fullbring weapon, made from a medium item that it gives back when it is deactivated.
 */
public interface IFullbringItem {
	ItemStack getFullbringMedium(ItemStack stack);
	/**
	 * Stores the medium on the weapon's stack, so getFullbringMedium can give it back.
	 */
	void setFullbringMedium(ItemStack oversoulStack, ItemStack mediumStack);
	void consumeSP(int amount, PlayerEntity player);
}
