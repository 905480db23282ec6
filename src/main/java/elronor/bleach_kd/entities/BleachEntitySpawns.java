/*
 * Adds this mod's entities to biome spawn lists as biomes load. Forge fires BiomeLoadingEvent for
 * each biome, and the one handler runs every call below against that biome. One helper adds an
 * entry unless the loading biome is among the listed keys; another adds it only if the biome is
 * listed. Both pass the entry to a third helper, which appends a MobSpawnInfo.Spawners entry to
 * the event's spawn builder. A biome matches when a key's location string equals the event's name
 * string.
 */
package elronor.bleach_kd.entities;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import elronor.bleach_kd.world.BleachWorldGen;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bleach_kd")
public class BleachEntitySpawns
{
	/**
	 * Every call below runs for every biome and filters on its own, so their order changes only
	 * the order of entries in a list. A null classification means the type's own classification
	 * picks the list.
	 */
	@SubscribeEvent
    public static void onEntitySpawn(final BiomeLoadingEvent event)
    {
		// Weight 15, groups of 1 to 2, in every biome except HUECO_DESERT.
		addEntityToAllBiomesExceptThese(event, BleachEntities.SHINIGAMI.get(), null, 15, 1, 2, BleachWorldGen.HUECO_DESERT);

		// A weight-1 entry in the desert only. It is a separate call because the call above skips
		// that biome.
		addEntityToSpecificBiomes(event, BleachEntities.SHINIGAMI.get(), null, 1, 0, 1, BleachWorldGen.HUECO_DESERT);

		// Added only in the two listed biomes. The min of 0 goes into the entry unchanged, because
		// no helper checks min, max or weight.
		addEntityToSpecificBiomes(event, BleachEntities.ARRANCAR.get(), null, 1, 0, 1, Biomes.field_201936_P, BleachWorldGen.HUECO_DESERT);


		addEntityToAllBiomesExceptThese(event, BleachEntities.QUINCY.get(), null, 5, 1, 3, BleachWorldGen.HUECO_DESERT);

		addEntityToAllBiomesExceptThese(event, BleachEntities.HELLBUTTERFLY.get(), null, 5, 0, 1, BleachWorldGen.HUECO_DESERT);

		addEntityToAllBiomesExceptThese(event, BleachEntities.WHOLE.get(), null, 15, 1, 1, BleachWorldGen.HUECO_DESERT);
		// This calls the list helper directly, so no biome is filtered out, including HUECO_DESERT
		// and field_235254_j_.
		addEntityToAllBiomes(event.getSpawns(), BleachEntities.DECOY.get(), null, 20, 1, 1);


		// The hollow group excludes only Biomes.field_235254_j_, so unlike the entries above,
		// these also go into HUECO_DESERT.
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_BAT.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_BLAZE.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_SPIDER.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_GOLEM.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_SNAKE.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_WASP.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_STALKER.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_ORE.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_WOLF.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		// Added with no filter, so this entry also reaches field_235254_j_, which the surrounding
		// hollows skip.
		addEntityToAllBiomes(event.getSpawns(), BleachEntities.HOLLOW_GRANDFISHER.get(), null, 20, 1, 1);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_MONKEY.get(), null, 20, 1,  2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_HONEYBADGER.get(), null, 20, 1,  2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_FISH.get(), null, 20, 1,  2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_CREEPER.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		// From here through HOLLOW_WORM the weight drops to 5. Where these share a list with the
		// weight-20 hollows, each is picked a quarter as often as one of those.
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_SCORPION.get(), null, 5, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_LIZARD.get(), null, 5, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_MANTIS.get(), null, 5, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_PTERODACTYL.get(), null, 5, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_BIRD.get(), null, 5, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_WORM.get(), null, 5, 1, 2, Biomes.field_235254_j_);
		// The weight returns to 20 here; HOLLOW_GWAPPA below keeps a max group size of 1.
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_CYCLOPS.get(), null, 20, 1, 2, Biomes.field_235254_j_);
		addEntityToAllBiomesExceptThese(event, BleachEntities.HOLLOW_GWAPPA.get(), null, 20, 1, 1, Biomes.field_235254_j_);
		// Unfiltered, like HOLLOW_GRANDFISHER.
		addEntityToAllBiomes(event.getSpawns(), BleachEntities.HOLLOW_FISHBONED.get(), null, 20, 1, 1);

		// other

		addEntityToSpecificBiomes(event, BleachEntities.SMALLHOLLOW_RAT.get(), null, 20, 1,  4, Biomes.field_235254_j_, Biomes.field_76779_k);
		// Like the rat above, this spawns in groups of 1 to 4, only in field_235254_j_ and
		// field_76779_k; 4 is the largest max group size in this handler.
		addEntityToSpecificBiomes(event, BleachEntities.SMALLHOLLOW_GECKO.get(), null, 20, 1,  4, Biomes.field_235254_j_, Biomes.field_76779_k);

		// Both Gillian variants go in the same three biomes. When both sit in one list, the masked
		// one's weight of 2 against this 5 makes it two-fifths as likely.
		addEntityToSpecificBiomes(event, BleachEntities.GILLIAN.get(), null, 5, 0, 1, Biomes.field_235254_j_, Biomes.field_76779_k, BleachWorldGen.HUECO_DESERT);
		addEntityToSpecificBiomes(event, BleachEntities.GILLIAN_MASKED.get(), null, 2, 0, 1, Biomes.field_235254_j_, Biomes.field_76779_k, BleachWorldGen.HUECO_DESERT);

		// Each Adjuchas variant is limited to one vanilla biome plus HUECO_DESERT, and the
		// leviathan has weight 1.
		addEntityToSpecificBiomes(event, BleachEntities.ADJUCHAS.get(), null, 5, 0, 1, Biomes.field_201938_R, BleachWorldGen.HUECO_DESERT);
		addEntityToSpecificBiomes(event, BleachEntities.ADJUCHAS_LEVIATHAN.get(), null, 1, 0, 1, Biomes.field_201939_S, BleachWorldGen.HUECO_DESERT);
    }

    // if biomes param given, which biomes to not add in
    @SafeVarargs
    private static void addEntityToAllBiomesExceptThese(BiomeLoadingEvent event, EntityType<?> type, @Nullable EntityClassification classification, int weight, int min, int max, RegistryKey<Biome>... biomes) {
	    // Maps each key to its location string and tests it against the event's biome name. With
	    // no keys passed the stream is empty, anyMatch gives false, and the entry is added
	    // everywhere. With HUECO_DESERT passed, loading that biome gives true and the entry is
	    // skipped.
	    boolean isBiomeSelected = Arrays.stream(biomes)
			    .map(RegistryKey::func_240901_a_)
			    .map(ResourceLocation::toString)
			    .anyMatch(s -> s.equals(event.getName().toString()));

	    if (!isBiomeSelected) {
		    addEntityToAllBiomes(event.getSpawns(), type, classification, weight, min, max);
	    }
    }

    // if biomes param, will ONLY put these in the given biomes
    @SafeVarargs
    private static void addEntityToSpecificBiomes(BiomeLoadingEvent event, EntityType<?> type, @Nullable EntityClassification classification, int weight, int min, int max, RegistryKey<Biome>... biomes) {
    	// Uses the same string match as the exclusion helper, with the result applied the other
    	// way. An empty key list matches nothing, so nothing is added.
    	boolean isBiomeSelected = Arrays.stream(biomes)
			    .map(RegistryKey::func_240901_a_)
			    .map(ResourceLocation::toString)
			    .anyMatch(s -> s.equals(event.getName().toString()));

	    if (isBiomeSelected) {
		    addEntityToAllBiomes(event.getSpawns(), type, classification, weight, min, max);
	    }
    }

    /**
     * Appends straight to the builder's list for the chosen classification; when classification is
     * null it uses the value the type returns from func_220339_d(). There is no check for an
     * existing entry of the same type, so each call adds a new one.
     */
    private static void addEntityToAllBiomes(MobSpawnInfoBuilder spawns, EntityType<?> type, @Nullable EntityClassification classification, int weight, int min, int max)
    {
    	List<MobSpawnInfo.Spawners> base = spawns.getSpawner(classification != null ? classification : type.func_220339_d());
        base.add(new MobSpawnInfo.Spawners(type, weight, min, max));
    }
}
