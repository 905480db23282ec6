// Stand-in for Minecraft 1.16.5's BlockTags: the vanilla block tags the mod names, holding the stand-in's vanilla blocks.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
	public static final ITag.INamedTag<Block> field_200031_h = tag(Blocks.field_196617_K);
	public static final ITag.INamedTag<Block> field_199897_a = tag(Blocks.field_196556_aL);

	private static ITag.INamedTag<Block> tag(Block... blocks) {
		List<Block> list = Arrays.asList(blocks);
		return list::contains;
	}
}
