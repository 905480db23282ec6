// Stand-in for Minecraft 1.16.5's BlockState (one state per block: the stand-in needs no properties).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;

public class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }

	public Block func_177230_c() { return block; }
	public Material func_185904_a() { return block.field_149764_J; }
	public boolean func_203425_a(Block other) { return block == other; }
	/** Stand-in: whether a fluid may replace this block, i.e. its material is not solid. */
	public boolean func_227032_a_(Fluid fluid) { return !func_185904_a().func_76220_a(); }
	@Override public String toString() { return "Block{" + block.getRegistryName() + "}"; }
}
