package elronor.bleach_kd.armor;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

/**
 * Armour of a faction (-1 none, 0 fullbring, 1 shinigami, 2 quincy), drawn with the armour model of the given id.
 */
public class BleachItemArmor extends ArmorItem {
	/**
	 * -1 matches no faction, so fullOutfit counts an unset piece only when asked for -1.
	 */
	private int faction = -1;
	protected int armorModel = -1;

	public BleachItemArmor(IArmorMaterial mat, EquipmentSlotType slot, Item.Properties builder) {
		// The builder is changed before the super call, which alters the caller's Properties
		// object too.
		super(mat, slot, builder.func_200917_a(1));
	}

	public void setFaction(int faction) { this.faction = faction; }
	public int getFaction() { return faction; }
	public void useArmorModel(int id) { armorModel = id; }
}
