package elronor.bleach_kd.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * A sheath; its colour (0-2), body position and sheathed zanpakuto live under "sheathData" in the stack's tag.
 */
public class ItemSheath extends ItemBase {
	public ItemSheath(Item.Properties props) {
		super(props.func_200917_a(1));
	}

	private static CompoundNBT data(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		// An untagged stack reads as a detached empty compound, so every getter falls back to 0 or
		// empty.
		return tag == null ? new CompoundNBT() : tag.func_74775_l("sheathData");
	}

	/**
	 * Creates the tag and the sheathData compound on the first write.
	 */
	public void setSheathColour(ItemStack stack, int colour) { stack.func_190925_c("sheathData").func_74768_a("colour", colour); }
	// Kept within 0-2: the colour picks one of three sheath textures
	public int getSheathColour(ItemStack stack) { return Math.max(0, Math.min(2, data(stack).func_74762_e("colour"))); }
	public void setSheathPosition(ItemStack stack, int position) { stack.func_190925_c("sheathData").func_74768_a("position", position); }
	public int getSheathPosition(ItemStack stack) { return data(stack).func_74762_e("position"); }

	public ItemStack getSheathedZan(ItemStack stack) {
		CompoundNBT data = data(stack);
		// A missing zan key gives the empty stack, never null.
		return data.func_74764_b("zan") ? ItemStack.func_199557_a(data.func_74775_l("zan")) : ItemStack.field_190927_a;
	}
}
