package elronor.bleach_kd.items;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public class ItemBaseSword extends SwordItem {
	public ItemBaseSword(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties props) {
		// Every sword stacks to one, whatever the props passed in say.
		super(tier, attackDamage, attackSpeed, props.func_200917_a(1));
	}
}
