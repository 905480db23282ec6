// Stand-in for Minecraft 1.16.5's Biomes.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public abstract class Biomes {
	/** Stand-in only: the keys below, for the host. */
	public static final List<RegistryKey<Biome>> KEYS = new ArrayList<>();
	/**
	 * Only these five keys are declared here; Minecraft's Biomes has one for every vanilla biome.
	 */
	public static final RegistryKey<Biome> field_235254_j_ = key("nether_wastes");
	public static final RegistryKey<Biome> field_76779_k = key("the_end");
	public static final RegistryKey<Biome> field_201936_P = key("small_end_islands");
	public static final RegistryKey<Biome> field_201938_R = key("end_highlands");
	public static final RegistryKey<Biome> field_201939_S = key("end_barrens");

	private static RegistryKey<Biome> key(String name) {
		RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation(name));
		KEYS.add(key);
		return key;
	}
}
