// Stand-in for Minecraft 1.16.5's ConfiguredFeature; placement is not modelled.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	private final F feature;
	private final FC config;

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) { return this; }
	/**
	 * The count is ignored too, so func_242765_a runs the feature once, unlike Minecraft's count
	 * decoration.
	 */
	public ConfiguredFeature<?, ?> func_242731_b(int count) { return this; }

	public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos) { return feature.func_241855_a(reader, generator, rand, pos, config); }
}
