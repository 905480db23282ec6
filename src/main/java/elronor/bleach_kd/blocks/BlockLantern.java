package elronor.bleach_kd.blocks;

import net.minecraft.block.Block;

/**
 * The paper lamp; sandals used on it act on it (see ItemSandals).
 */
public class BlockLantern extends Block {
	/**
	 * It adds nothing to Block; the separate type is what sets it apart from plain blocks.
	 */
	public BlockLantern(Block.Properties properties) {
		super(properties);
	}
}
