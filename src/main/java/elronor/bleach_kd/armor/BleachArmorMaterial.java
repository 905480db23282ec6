/*
 * Defines the one armour material that all spirit armour uses. Only the protection differs per
 * slot, read from the constructor arguments. Every other property is a constant.
 */
package elronor.bleach_kd.armor;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

public enum BleachArmorMaterial implements IArmorMaterial {
	// Protection for feet, legs, chest, head
	SPIRIT(1, 2, 3, 1);

	/**
	 * Indexed by the slot's armour index, in the order feet, legs, chest, head.
	 */
	private final int[] reduction;

	BleachArmorMaterial(int... reduction) {
		this.reduction = reduction;
	}

	// Spirit armour is plain: one durability for every slot, leather's enchantability, no toughness, no repair item
	@Override
	public int func_200896_a(EquipmentSlotType slot) {
		return 65;
	}

	@Override
	public int func_200902_b(EquipmentSlotType slot) {
		// For example, CHEST has armour index 2 and gets reduction[2] = 3, while HEAD has index 3
		// and gets 1.
		return reduction[slot.func_188454_b()];
	}

	@Override
	public int func_200900_a() {
		return 15;
	}

	@Override
	public SoundEvent func_200899_b() {
		return SoundEvents.field_187719_p;
	}

	@Override
	public Ingredient func_200898_c() {
		return Ingredient.field_193370_a;
	}

	@Override
	public String func_200897_d() {
		// The material name, in the bleach_kd namespace, that armour items go by when their
		// textures are looked up.
		return "bleach_kd:spirit";
	}

	@Override
	public float func_200901_e() {
		return 0.0F;
	}

	@Override
	public float func_230304_f_() {
		return 0.0F;
	}
}
