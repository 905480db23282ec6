/*
 * Lists the mod's items in one deferred register, each built lazily by its supplier when the
 * register fires. Most take props(), which puts them in a creative tab; the two reishi items use
 * bare properties and so sit in no tab. Item classes that cap their stack size do it on the
 * properties they are handed.
 */
package elronor.bleach_kd.items;

import elronor.bleach_kd.BleachMod;
import elronor.bleach_kd.items.quincy.ItemLeztzBow;
import elronor.bleach_kd.items.quincy.ItemPendant;
import elronor.bleach_kd.items.quincy.ItemQuincyBow;
import elronor.bleach_kd.items.quincy.ItemQuincyWebBow;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BleachItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, BleachMod.MODID);

	public static final RegistryObject<Item> bananakai = ITEMS.register("bananakai", () -> new ItemBananakai(props()));
	/**
	 * Both reishi entries use one class and differ only by the boolean flag.
	 */
	public static final RegistryObject<Item> reishi = ITEMS.register("reishi", () -> new ItemReishi(new Item.Properties(), false));
	public static final RegistryObject<Item> reishiHollow = ITEMS.register("reishi_hollow", () -> new ItemReishi(new Item.Properties(), true));
	// Pendants by the quincy weapon they summon: 0 bow, 1 web bow, 3 Leztz bow
	public static final RegistryObject<Item> pendant0 = ITEMS.register("quincy_pendant", () -> new ItemPendant(0, props()));
	public static final RegistryObject<Item> pendant1 = ITEMS.register("quincy_pendant_web", () -> new ItemPendant(1, props()));
	public static final RegistryObject<Item> pendant3 = ITEMS.register("quincy_pendant_leztz", () -> new ItemPendant(3, props()));
	public static final RegistryObject<Item> quincyBow = ITEMS.register("quincy_bow", () -> new ItemQuincyBow(props()));
	public static final RegistryObject<Item> quincyWeb = ITEMS.register("quincy_web_bow", () -> new ItemQuincyWebBow(props()));
	public static final RegistryObject<Item> quincyLeztzBow = ITEMS.register("quincy_leztz_bow", () -> new ItemLeztzBow(props()));
	public static final RegistryObject<Item> maskshard = ITEMS.register("mask_shard", () -> new ItemBase(props()));
	public static final RegistryObject<Item> sheath = ITEMS.register("sheath", () -> new ItemSheath(props()));
	/**
	 * The portal caps its stack at one here, on its own fresh properties.
	 */
	public static final RegistryObject<Item> gargantaPortal = ITEMS.register("garganta_portal", () -> new ItemGargantaPortal(props().func_200917_a(1)));
	public static final RegistryObject<Item> zanpakuto = ITEMS.register("zanpakuto", () -> new ItemZanpakuto(props()));

	/**
	 * A new Properties each call is needed: the builder is changed in place, so a shared one would
	 * pass one item's stack cap on to all the others.
	 */
	private static Item.Properties props() {
		return new Item.Properties().func_200916_a(ItemGroup.field_78037_j);
	}
}
