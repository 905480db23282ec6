// Stand-in for Minecraft 1.16.5's Block.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);
	/**
	 * Returned as set, with no lookup of the block's item.
	 */
	Item item = Items.field_190931_a;

	public Block(AbstractBlock.Properties properties) { super(properties); }

	public BlockState func_176223_P() { return defaultState; }
	@Override public Item func_199767_j() { return item; }
	public boolean func_203417_a(ITag<Block> tag) { return tag.func_230235_a_(this); }
}
