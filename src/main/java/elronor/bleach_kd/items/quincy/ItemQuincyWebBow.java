package elronor.bleach_kd.items.quincy;

import net.minecraft.item.Item;

/**
 * The web bow, summoned from the second pendant: stronger shots at a higher cost.
 */
public class ItemQuincyWebBow extends ItemQuincyBow {
	public ItemQuincyWebBow(Item.Properties props) {
		super(props);
		// Each setter replaces an ItemQuincyBow default; a shot here costs 5 instead of 2.
		setBowDamage(5D);
		setManipCap(70);
		setRangedCap(70);
		setSpiritCost(5);
	}
}
