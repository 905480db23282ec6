/*
 * Registers the mod's blocks, each with a matching block item of the same name, through two
 * deferred registers. Every block passes through register(), which adds the block and then an item
 * whose supplier resolves that block. plain() wraps register() for blocks that are just a material
 * with no behaviour of their own. A block added without register() would get no item.
 */
package elronor.bleach_kd.blocks;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BleachBlocks {
	/**
	 * Both registers use the literal bleach_kd namespace, so a block and its item share one
	 * registry name.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "bleach_kd");
	public static final DeferredRegister<Item> BLOCK_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "bleach_kd");

	public static final RegistryObject<Block> paperLamp = register("paper_lamp", () -> new BlockLantern(Block.Properties.func_200945_a(Material.field_151592_s)));
	/**
	 * Four material-only blocks are declared together, and each one goes through plain().
	 */
	public static final RegistryObject<Block> reishiBlock = plain("reishi_block", Material.field_151592_s), whitesand = plain("whitesand", Material.field_151595_p),
			soulQuartzBlock = plain("soul_quartz_block", Material.field_151576_e), gargantaArrancar = plain("garganta_arrancar", Material.field_151576_e);
	public static final RegistryObject<Block> meditationMat = register("meditation_mat", () -> new BlockMeditationMat(Block.Properties.func_200945_a(Material.field_151580_n)));

	private static RegistryObject<Block> plain(String name, Material material) {
		return register(name, () -> new Block(Block.Properties.func_200945_a(material)));
	}

	private static RegistryObject<Block> register(String name, Supplier<Block> block) {
		RegistryObject<Block> registered = BLOCKS.register(name, block);
		// get() sits inside the supplier, so it runs when items are registered, after the block
		// exists. Calling it eagerly here would fail, because the block would not be registered
		// yet.
		BLOCK_ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
		return registered;
	}
}
