// Stand-in for Minecraft 1.16.5's Features.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class Features {
	/** Stand-in: places nothing. */
	public static final ConfiguredFeature<?, ?> field_243805_aD = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
		@Override public boolean func_241855_a(ISeedReader r, ChunkGenerator g, Random rand, BlockPos p, NoFeatureConfig c) { return false; }
	}.func_225566_b_(IFeatureConfig.field_202429_e);

	public static final class Placements {
		/**
		 * Carries no decorator or config, unlike Minecraft's placements.
		 */
		public static final ConfiguredPlacement<?> field_244001_l = new ConfiguredPlacement<>();
	}
}
