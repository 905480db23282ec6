// Stand-in for Minecraft 1.16.5's IArmorMaterial.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

public interface IArmorMaterial {
	int func_200902_b(EquipmentSlotType slot);
}
