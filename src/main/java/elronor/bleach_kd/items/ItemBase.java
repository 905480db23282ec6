package elronor.bleach_kd.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ItemBase extends Item {
	public ItemBase(Item.Properties props) {
		super(props);
	}

	/**
	 * Sets the given tab on the properties before the item is built.
	 */
	public ItemBase(Item.Properties props, ItemGroup group) {
		super(props.func_200916_a(group));
	}
}
