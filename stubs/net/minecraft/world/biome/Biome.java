// Stand-in for Minecraft 1.16.5's Biome.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final BiomeGenerationSettings generation;
	private final MobSpawnInfo spawns;

	private Biome(BiomeGenerationSettings generation, MobSpawnInfo spawns) {
		this.generation = generation;
		this.spawns = spawns;
	}

	public MobSpawnInfo func_242433_b() { return spawns; }
	public BiomeGenerationSettings func_242440_e() { return generation; }

	public enum RainType { NONE }
	public enum Category { DESERT }
	public enum TemperatureModifier { NONE }

	/** Stand-in: climate, category and looks are taken and not kept. */
	public static class Builder {
		private BiomeGenerationSettings generation;
		private MobSpawnInfo spawns;

		public Builder func_205415_a(RainType rain) { return this; }
		public Builder func_205419_a(Category category) { return this; }
		public Builder func_205421_a(float depth) { return this; }
		public Builder func_205420_b(float scale) { return this; }
		public Builder func_205414_c(float temperature) { return this; }
		public Builder func_205417_d(float downfall) { return this; }
		public Builder func_235097_a_(BiomeAmbience effects) { return this; }
		public Builder func_242456_a(TemperatureModifier modifier) { return this; }
		public Builder func_242457_a(BiomeGenerationSettings generation) { this.generation = generation; return this; }
		public Builder func_242458_a(MobSpawnInfo spawns) { this.spawns = spawns; return this; }
		/**
		 * Builds even with parts unset or null, unlike the game, which throws
		 * IllegalStateException when any part is missing.
		 */
		public Biome func_242455_a() { return new Biome(generation, spawns); }
	}
}
