/*
 * Defines registry keys in the "bleach_kd" namespace for a dimension type, a world and a desert
 * biome, and queues that biome on a Forge deferred register. The HUECO_DESERT initializer calls
 * makeHuecoDesert during class initialization, so BIOMES has to be initialized before it, which
 * the field order ensures. The biome supplier itself runs only when the deferred register creates
 * its entries. At that point it reads the surface builder and tree feature held in
 * HuecoSurfaceBuilder's static fields.
 */
package elronor.bleach_kd.world;

import elronor.bleach_kd.world.dimensions.HuecoSurfaceBuilder;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BleachWorldGen {
    public static final String HuecoMundo_Name = "huecomundo_dim";
    public static final RegistryKey<DimensionType> HUECOMUNDO_DIMTYPE = RegistryKey.func_240903_a_(Registry.field_239698_ad_, new ResourceLocation("bleach_kd", "huecomundo_dim_type"));
    public static final RegistryKey<World> HUECOMUNDO_DIM = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("bleach_kd", HuecoMundo_Name));
    public static final DeferredRegister<Biome> BIOMES = DeferredRegister.create(ForgeRegistries.BIOMES, "bleach_kd");
    /**
     * Declared after BIOMES on purpose: moving it above would make makeHuecoDesert call register
     * on a null BIOMES during static initialization.
     */
    public static final RegistryKey<Biome> HUECO_DESERT = makeHuecoDesert("huecomundo_desert");

    /**
     * Queues a biome supplier under name and returns a key built from that same name. The key and
     * the registered entry match only because both come from the one string.
     */
    private static RegistryKey<Biome> makeHuecoDesert(String name) {
        // The supplier sets no rain, the desert category, all four float settings to 0 and the
        // ambience colours to 0. It adds the Hueco surface and crystal trees at the underground
        // decoration stage, plus one vanilla vegetal feature, and registers no mob spawns.
        BIOMES.register(name, () -> new Biome.Builder()
                .func_205415_a(Biome.RainType.NONE)
                .func_205419_a(Biome.Category.DESERT)
                .func_205421_a(0.0F)
                .func_205417_d(0.0F)
                .func_205420_b(0.0F)
                .func_205414_c(0.0F)
                .func_235097_a_(new BiomeAmbience.Builder()
                        .func_235239_a_(0) // fog
                        .func_235246_b_(0)
                        .func_235248_c_(0)
                        .func_242539_d(0) // sky
                        .func_235238_a_())
                .func_242457_a(new BiomeGenerationSettings.Builder()
                        .func_242517_a(HuecoSurfaceBuilder.HUECO_SURFACE)
                        .func_242513_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, HuecoSurfaceBuilder.SOULQUARTZ_TREES)
                        .func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.field_243805_aD)
                        .func_242508_a())
                .func_242458_a(new MobSpawnInfo.Builder()
                        .func_242577_b())
                .func_242456_a(Biome.TemperatureModifier.NONE)
                .func_242455_a());
        // Key into the biome registry with the same namespace and path given to BIOMES.register
        // above.
        return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("bleach_kd", name));
    }


    // Custom biome dictionary type
    public static final BiomeDictionary.Type HUECO = BiomeDictionary.Type.getType("HUECO");

    public static void addBiomeTypes() {
    }


}
