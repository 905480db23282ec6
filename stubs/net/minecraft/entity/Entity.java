// Stand-in for Minecraft 1.16.5's Entity (with Forge's capabilities): position, rotation, riding, ticks.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityID;
	private final EntityType<?> type;
	private final int entityId = nextEntityID++;
	protected UUID field_96093_i = UUID.randomUUID();
	public World field_70170_p;
	public boolean field_70145_X;
	public int field_70173_aa;
	public boolean field_70128_L;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	private double posX, posY, posZ;
	private boolean sneaking, invisible;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70088_a();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities.addAll(event.getCapabilities().values());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent()) return found;
		}
		return LazyOptional.empty();
	}

	protected abstract void func_70088_a();
	protected abstract void func_70037_a(CompoundNBT compound);
	protected abstract void func_213281_b(CompoundNBT compound);
	public abstract IPacket<?> func_213297_N();

	public EntityType<?> func_200600_R() { return type; }
	public int func_145782_y() { return entityId; }
	public UUID func_110124_au() { return field_96093_i; }
	/**
	 * This gives the registry path, or the class's simple name when the type is unregistered,
	 * while Minecraft gives the custom name or the type's translated name.
	 */
	public ITextComponent func_200200_C_() { return new StringTextComponent(type.getRegistryName() == null ? getClass().getSimpleName() : type.getRegistryName().func_110623_a()); }
	public ITextComponent func_145748_c_() { return func_200200_C_(); }

	/** The world's updateEntity counts ticksExisted before each tick, as the game does; a rider of a removed entity stops riding. */
	public void func_70071_h_() {
		if (ridingEntity != null && ridingEntity.field_70128_L) func_184210_p();
	}
	public void func_70106_y() { field_70128_L = true; }
	public void func_174812_G() { func_70106_y(); }
	public boolean func_70089_S() { return !field_70128_L; }

	public double func_226277_ct_() { return posX; }
	public double func_226278_cu_() { return posY; }
	public double func_226281_cx_() { return posZ; }
	public float func_70047_e() { return type.func_220334_j() * 0.85F; }
	public double func_226280_cw_() { return posY + func_70047_e(); }
	public Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }
	public BlockPos func_233580_cy_() { return new BlockPos(posX, posY, posZ); }
	public void func_226288_n_(double x, double y, double z) { posX = x; posY = y; posZ = z; }
	public void func_70107_b(double x, double y, double z) { func_226288_n_(x, y, z); }
	public void func_70634_a(double x, double y, double z) { func_226288_n_(x, y, z); }

	public void func_226286_f_(double x, double y, double z) { func_226288_n_(x, y, z); }
	public void func_225653_b_(double x, double y, double z) { func_226288_n_(x, y, z); }
	public double func_70092_e(double x, double y, double z) { return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z); }
	public AxisAlignedBB func_174813_aQ() { double w = type.func_220333_h() / 2; return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + type.func_220334_j(), posZ + w); }
	public double func_70033_W() { return type.func_220334_j() * 0.75D; }
	protected boolean func_142008_O() { return true; }
	public boolean func_241845_aY() { return false; }
	public boolean func_241849_j(Entity other) { return other.func_241845_aY(); }

	/**
	 * Here the same object moves from one world's entity list to the other's. Minecraft first
	 * posts a cancellable Forge travel event, then copies the entity into a new one in the
	 * destination and removes the original.
	 */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		ServerWorld from = (ServerWorld) field_70170_p;
		return teleporter.placeEntity(this, from, destination, field_70177_z, portal -> {
			from.getEntities().remove(this);
			destination.func_217376_c(this);
			return this;
		});
	}

	public boolean func_213453_ef() { return sneaking; }
	public boolean func_225608_bj_() { return sneaking; }
	public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_82150_aj() { return invisible; }
	public void func_82142_c(boolean invisible) { this.invisible = invisible; }

	public List<Entity> func_184188_bt() { return passengers; }
	public boolean func_184207_aI() { return !passengers.isEmpty(); }
	public boolean func_184218_aH() { return ridingEntity != null; }
	@Nullable public Entity func_184187_bx() { return ridingEntity; }

	/**
	 * This always succeeds here, while Minecraft refuses when the vehicle cannot take this rider
	 * or a Forge mount event is cancelled.
	 */
	public boolean func_184220_m(Entity vehicle) {
		func_184210_p();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) ridingEntity.passengers.remove(this);
		ridingEntity = null;
	}
}
