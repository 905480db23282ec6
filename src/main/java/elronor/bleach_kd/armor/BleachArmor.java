/*
 * Registers the mod's armour items through a deferred register under the mod id. Each entry
 * supplies a new piece of spirit-material armour for one slot, and all of them share a creative
 * tab. The items are only created when the register fires, so the RegistryObject fields can only
 * give an item through get() after registration.
 */
package elronor.bleach_kd.armor;

import elronor.bleach_kd.BleachMod;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BleachArmor {
	public static final DeferredRegister<Item> ARMOR = DeferredRegister.create(ForgeRegistries.ITEMS, BleachMod.MODID);

	/**
	 * The four soldat pieces fill head, chest, legs and feet, which is the full set of armour
	 * slots fullOutfit checks.
	 */
	public static final RegistryObject<Item> QuincySoldatHat = ARMOR.register("quincy_soldat_hat", () -> new ItemQuincySoldat(BleachArmorMaterial.SPIRIT, EquipmentSlotType.HEAD, props()));
	public static final RegistryObject<Item> QuincySoldatTop = ARMOR.register("quincy_soldat_top", () -> new ItemQuincySoldat(BleachArmorMaterial.SPIRIT, EquipmentSlotType.CHEST, props()));
	public static final RegistryObject<Item> QuincySoldatLegs = ARMOR.register("quincy_soldat_legs", () -> new ItemQuincySoldat(BleachArmorMaterial.SPIRIT, EquipmentSlotType.LEGS, props()));
	public static final RegistryObject<Item> QuincySoldatShoes = ARMOR.register("quincy_soldat_shoes", () -> new ItemQuincySoldat(BleachArmorMaterial.SPIRIT, EquipmentSlotType.FEET, props()));
	public static final RegistryObject<Item> Sandals = ARMOR.register("sandals", () -> new ItemSandals(BleachArmorMaterial.SPIRIT, EquipmentSlotType.FEET, props()));
	/**
	 * A plain BleachItemArmor, so its faction stays -1 unless setFaction is called on it.
	 */
	public static final RegistryObject<Item> SoulChain = ARMOR.register("soul_chain", () -> new BleachItemArmor(BleachArmorMaterial.SPIRIT, EquipmentSlotType.CHEST, props()));

	/**
	 * Builds a fresh Properties for each item, so items never share one builder.
	 */
	private static Item.Properties props() {
		return new Item.Properties().func_200916_a(ItemGroup.field_78037_j);
	}
}
