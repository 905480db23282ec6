/*
 * A seat entity bound to one block position. setRawPos records the block's integer coordinates and
 * moves the entity to the block's centre, raised by yOffset. On ticks where func_201670_d() is
 * false, it removes itself once func_184207_aI() is false or func_175623_d reports the recorded
 * position. Otherwise, while that block is a BlockMeditationMat and the first entity in
 * func_184188_bt() is a player, it grants that player MEDITATION at intervals.
 */
package elronor.bleach_kd.entities;

import elronor.bleach_kd.blocks.BlockMeditationMat;
import elronor.bleach_kd.extras.PotionInit;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class EntitySeat extends Entity {
    public int blockPosX;
    public int blockPosY;
    public int blockPosZ;

    public EntitySeat(EntityType<? extends EntitySeat> type, World world) {
        super(type, world);
    }

    public EntitySeat(EntityType<? extends EntitySeat> type, World world, double x, double y, double z, double yOffset) {
        this(type, world);
        this.setRawPos(x, y, z, yOffset);
    }

    @SuppressWarnings("SameParameterValue")
    public void setRawPos(double x, double y, double z, double yOffset) {
        super.func_226288_n_(x, y, z);

        // The casts truncate toward zero, so x = 10.0 gives 10 but x = -3.7 gives -3, not the
        // floor value -4.
        blockPosX = (int) x;
        blockPosY = (int) y;
        blockPosZ = (int) z;

        // Adds 0.5 on x and z, so a seat made at (10, 64, 5) with yOffset 0.2 sits at (10.5, 64.2,
        // 5.5).
        func_225653_b_(x + 0.5, y + yOffset, z + 0.5);
    }

    @Override
    public double func_70033_W() {
        return 0.35;
    }

    @Override
    protected boolean func_142008_O() {
        return false;
    }

    @Override
    public void func_70071_h_() {
        if(!field_70170_p.func_201670_d()) {
            BlockPos thisPos = new BlockPos(blockPosX, blockPosY, blockPosZ);
            if (!this.func_184207_aI() || field_70170_p.func_175623_d(thisPos)) {
                this.func_174812_G();
                // Returning here skips the block-state read for a seat that was just removed.
                return;
            }

            BlockState state = field_70170_p.func_180495_p(thisPos);
            if (state.func_177230_c() instanceof BlockMeditationMat) {
                if (this.func_184188_bt().size() > 0) {
                    Entity ent = this.func_184188_bt().get(0);
                    if (ent instanceof PlayerEntity) {
                        PlayerEntity player = (PlayerEntity) ent;
                        // Fires when field_70173_aa is a multiple of 30. Each grant lasts 40 at
                        // amplifier 0, which is longer than that 30-step gap.
                        if (super.field_70173_aa % 30 == 0) {
                            player.func_195064_c(new EffectInstance(PotionInit.MEDITATION.get(), 40, 0));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void func_70088_a() {

    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {

    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {

    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
