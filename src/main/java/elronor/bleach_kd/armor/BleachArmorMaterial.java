package elronor.bleach_kd.armor;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;

public enum BleachArmorMaterial implements IArmorMaterial {
	// Protection for feet, legs, chest, head
	SPIRIT(1, 2, 3, 1);

	private final int[] reduction;

	BleachArmorMaterial(int... reduction) {
		this.reduction = reduction;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slot) {
		return reduction[slot.func_188454_b()];
	}
}
