// Stand-in for Minecraft 1.16.5's ArmorItem: a piece for one armour slot with its protection.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public class ArmorItem extends Item {
	private final EquipmentSlotType slot;
	private final int damageReduceAmount;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties builder) {
		super(builder);
		this.slot = slot;
		this.damageReduceAmount = material.func_200902_b(slot);
	}

	public EquipmentSlotType func_185083_B_() { return slot; }
	public int func_200881_e() { return damageReduceAmount; }
}
