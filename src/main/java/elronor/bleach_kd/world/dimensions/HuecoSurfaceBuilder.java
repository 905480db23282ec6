/*
 * Builds and registers, under "bleach_kd", the configured surface builder and the configured
 * crystal-tree feature that the Hueco desert biome refers to. Both are static fields filled when
 * the class loads. BleachBlocks.whitesand must already hold its block by then, because get() is
 * called immediately. The soul quartz block used by CrystalTrees is only looked up later, when a
 * tree is actually placed.
 */
package elronor.bleach_kd.world.dimensions;

import elronor.bleach_kd.blocks.BleachBlocks;
import elronor.bleach_kd.world.features.CrystalTrees;

import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class HuecoSurfaceBuilder {
    /**
     * The white sand state fills the first two slots of the surface config, and a vanilla block
     * state fills the third.
     */
    public static ConfiguredSurfaceBuilder<?> HUECO_SURFACE = register("hueco_surface",
            SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(BleachBlocks.whitesand.get().func_176223_P(), BleachBlocks.whitesand.get().func_176223_P(), Blocks.field_150348_b.func_176223_P())));

    /**
     * Adds csb to the world-gen registry under bleach_kd:name and returns it, so the field holds
     * the very instance that was registered.
     */
    private static <SC extends ISurfaceBuilderConfig> ConfiguredSurfaceBuilder<SC> register(String name, ConfiguredSurfaceBuilder<SC> csb) {
        return WorldGenRegistries.func_243664_a(WorldGenRegistries.field_243651_c, new ResourceLocation("bleach_kd", name), csb);
    }

    /**
     * Registers regName under the "bleach_kd" namespace.
     */
    private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> registerConfiguredFeature(String regName, ConfiguredFeature<FC, ?> configuredFeature) {
        // The id is the string "bleach_kd:" plus regName, which the registry parses into namespace
        // and path, so regName must be a valid resource path.
        return Registry.func_218325_a(WorldGenRegistries.field_243653_e, "bleach_kd:" + regName, configuredFeature);
    }
    /**
     * Trees are built with ceiling Y 30 and then placed twice per chunk. Each tree grows from the
     * Y its placement supplies up to 30, so an origin at Y 30 or above places nothing.
     */
    public static  final ConfiguredFeature<?, ?> SOULQUARTZ_TREES = registerConfiguredFeature("soulquartz_trees", new CrystalTrees(NoFeatureConfig.field_236558_a_, 30) // ceiling Y
            .func_225566_b_(IFeatureConfig.field_202429_e)
            .func_227228_a_(Features.Placements.field_244001_l)
            .func_242731_b(2) // count per chunk
    );



}
