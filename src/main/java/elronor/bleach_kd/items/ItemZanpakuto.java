package elronor.bleach_kd.items;

import elronor.bleach_kd.BleachToolsTier;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * A zanpakuto; "zanData" in its tag holds the hollow flag (1 = hollowed) and the hilt colour (RGB, white when unset).
 */
public class ItemZanpakuto extends ItemBaseSword {
	public ItemZanpakuto(Item.Properties props) {
		// Damage is 3 on top of the tier, and speed is -2.4, the value vanilla swords use.
		super(BleachToolsTier.SOUL, 3, -2.4F, props);
	}

	private static CompoundNBT data(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		return tag == null ? new CompoundNBT() : tag.func_74775_l("zanData");
	}

	public int getHollowActive(ItemStack stack) { return data(stack).func_74762_e("hollowActive"); }

	public int getHiltColour(ItemStack stack) {
		CompoundNBT data = data(stack);
		// A present key is read even when it is 0, so black stays distinct from unset.
		return data.func_74764_b("hiltColour") ? data.func_74762_e("hiltColour") : 0xFFFFFF;
	}
}
