/*
 * World-gen feature that grows a solid, tapering column of soul quartz from the placement origin
 * up to a fixed ceiling Y. It occasionally adds single blocks in the column's upper half. The
 * ceiling comes from the constructor, so each instance is tied to one height, and all randomness
 * comes from the Random passed in by generation.
 */
package elronor.bleach_kd.world.features;

import com.mojang.serialization.Codec;

import java.util.Random;

import elronor.bleach_kd.blocks.BleachBlocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class CrystalTrees extends Feature<NoFeatureConfig> {
    private final int ceilingY;

    public CrystalTrees(Codec<NoFeatureConfig> codec, int ceilingY) {
        super(codec);
        this.ceilingY = ceilingY;
    }

    @Override
    public boolean func_241855_a(ISeedReader level, ChunkGenerator generator, Random rand, BlockPos origin, NoFeatureConfig config) {
        int floorY = origin.func_177956_o();
        // If the origin is at or above ceilingY, height is zero or negative, so no layer is
        // placed, yet the method still returns true.
        int height = ceilingY - floorY;

        // Either 2 or 3.
        int baseRadius = 2 + rand.nextInt(2); // random base trunk radius

        for (int y = 0; y < height; y++) {
            double taper = 1.0 - ((double) y / height); // 1.0 at base, 0.0 at top
            // Truncation sets the radius: with base 3 and height 20, y=10 gives taper 0.5 and
            // radius (int)1.5 = 1. The minimum of 1 keeps the top layers as a five-block plus
            // shape.
            int radius = Math.max(1, (int)(baseRadius * taper));

            // Fill a circular cross-section
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (dx * dx + dz * dz <= radius * radius) {
                        BlockPos pos = origin.func_177982_a(dx, y, dz);
                        // Flag 3 both notifies neighbours and sends the change to clients.
                        level.func_180501_a(pos, BleachBlocks.soulQuartzBlock.get().func_176223_P(), 3);
                    }
                }
            }

            // Optional branching: only in the upper half
            if (y > height / 2 && rand.nextDouble() < 0.1) {
                // Above half height the taper is under 0.5, so the radius is 1 for a base of 2 or
                // 3. The diagonal offset (±1, ±1) therefore lands just outside that layer's plus
                // shape.
                int bx = this.dxBranch(rand), bz = this.dzBranch(rand);
                BlockPos branchPos = origin.func_177982_a(bx, y, bz);
                level.func_180501_a(branchPos, BleachBlocks.soulQuartzBlock.get().func_176223_P(), 3);
            }
        }

        return true;
    }

    private int dxBranch(Random rand) { return rand.nextBoolean() ? 1 : -1; }
    private int dzBranch(Random rand) { return rand.nextBoolean() ? 1 : -1; }
}
