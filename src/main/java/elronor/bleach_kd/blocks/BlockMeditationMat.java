/*
 * A block that seats a player who uses it. On the server, a player who is not already riding gets
 * a new EntitySeat spawned at the block's coordinates and is mounted on it.
 */
package elronor.bleach_kd.blocks;

import elronor.bleach_kd.entities.BleachEntities;
import elronor.bleach_kd.entities.EntitySeat;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockMeditationMat extends Block {
	public BlockMeditationMat(Block.Properties properties) {
		super(properties);
	}

	// Seats the player on a new seat, which gives Meditation while they stay
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// The check is skipped on the client so that the seat entity is spawned once, by the
		// server. A player who is already riding gets no further seat.
		if (!world.func_201670_d() && !player.func_184218_aH()) {
			EntitySeat seat = new EntitySeat(BleachEntities.SEAT.get(), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 0.1);
			world.func_217376_c(seat);
			player.func_184220_m(seat);
		}
		// SUCCESS is returned on both sides, even when nothing was done, so the use is always
		// consumed.
		return ActionResultType.SUCCESS;
	}
}
