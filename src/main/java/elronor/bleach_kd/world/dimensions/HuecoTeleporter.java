/*
 * Places an entity arriving in another world by searching upward from a stored position for an
 * open spot, where the block and the one above are each air or water. The position and direction
 * flag are static, so each new instance overwrites them for all instances. The constructor must
 * therefore run right before the teleport that uses it. When insideDimension is true, it may also
 * set a garganta block at the landing spot.
 */
package elronor.bleach_kd.world.dimensions;

import java.util.function.Function;

import elronor.bleach_kd.blocks.BleachBlocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public class HuecoTeleporter implements ITeleporter {

    public static BlockPos thisPos = BlockPos.field_177992_a;
    public static boolean insideDimension = true;

    public HuecoTeleporter(BlockPos pos, boolean insideDim) {
            thisPos = pos;
            insideDimension = insideDim;
    }

    @Override
    public Entity placeEntity(Entity entity,
                              ServerWorld currentWorld,
                              ServerWorld destinationWorld,
                              float yaw,
                              Function<Boolean, Entity> repositionEntity) {
        // The callback's returned entity replaces the parameter, and all later moves apply to that
        // returned entity.
        entity = repositionEntity.apply(false);

        // With insideDimension true the search starts at Y 61 and uses only x and z from thisPos.
        // Otherwise it starts at thisPos's own Y.
        double y = 61;

        if (!insideDimension) y = thisPos.func_177956_o();

        BlockPos destinationPos = new BlockPos(thisPos.func_177958_n(), y, thisPos.func_177952_p());

        // Starting at 61 with every step blocked, 25 tries lift the position to 111, and the
        // entity is placed there regardless.
        int tries = 0;

        // Climbs while the block or the one above is neither air nor water; at most 25
        // steps of 2, so the search tops out 50 blocks above the start even if still blocked.
        while (((
        destinationWorld.func_180495_p(destinationPos).func_185904_a() != Material.field_151579_a &&
                destinationWorld.func_180495_p(destinationPos).func_227032_a_(Fluids.field_204546_a) == false)
                || (destinationWorld.func_180495_p(destinationPos.func_177984_a()).func_185904_a() != Material.field_151579_a
                && destinationWorld.func_180495_p(destinationPos.func_177984_a()).func_227032_a_(Fluids.field_204546_a) == false))
                && tries < 25
        ) {
            destinationPos = destinationPos.func_177981_b(2);
            tries++;
        }

        // Moves the entity to the integer coordinates of the found position.
        entity.func_226286_f_(destinationPos.func_177958_n(), destinationPos.func_177956_o(), destinationPos.func_177952_p());

        if (insideDimension) {
            boolean doSetBlock = true;

            // Look for white sand within 10 blocks along x and y
            for (BlockPos checkPos : BlockPos.func_218278_a(
                    destinationPos.func_177979_c(10).func_177985_f(10),
                    destinationPos.func_177981_b(10).func_177965_g(10))) {

                if (destinationWorld.func_180495_p(checkPos).func_177230_c() == BleachBlocks.whitesand.get()) {
                    doSetBlock = false;
                    break;
                }
            }

            // Any white sand in that 21 by 21 slab suppresses this. Otherwise the garganta block
            // replaces whatever is at destinationPos, the block the entity now occupies.
            if (doSetBlock) destinationWorld.func_175656_a(destinationPos, BleachBlocks.gargantaArrancar.get().func_176223_P());

            return entity;
        } else return entity;
    }
}
