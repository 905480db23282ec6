// Stand-in for Minecraft 1.16.5's AbstractBlock with its Properties.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;

	protected AbstractBlock(AbstractBlock.Properties properties) { this.field_149764_J = properties.material; }

	public static class Properties {
		private final Material material;

		private Properties(Material material) { this.material = material; }

		public static Properties func_200945_a(Material material) { return new Properties(material); }
		public Properties func_200943_b(float hardnessAndResistance) { return this; }
	}
}
