// Stand-in for Minecraft 1.16.5's World: block states by position (air elsewhere), entities, and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public abstract class World {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));

	public final Random field_73012_v = new Random();
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** Stand-in only: each sound played here, as its event. */
	public final List<SoundEvent> playedSounds = new ArrayList<>();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() { return field_72995_K; }
	public RegistryKey<World> func_234923_W_() { return dimension; }
	@Nullable public abstract MinecraftServer func_73046_m();

	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	/**
	 * Only the plain air block counts here, while the game also treats cave air and void air as
	 * air.
	 */
	public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a; }
	public boolean func_175656_a(BlockPos pos, BlockState state) { return func_180501_a(pos, state, 3); }

	/**
	 * Stores the state and returns true for any position, with the flags ignored; the game returns
	 * false outside the build height or when nothing changes, and uses the flags for updates.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		return entities.add(entity);
	}

	/** Stand-in only: the entities in this world that are still alive. */
	public List<Entity> getEntities() {
		entities.removeIf(e -> !e.func_70089_S());
		return entities;
	}

	/** Stand-in: a null box searches the whole world. */
	@Nullable
	public <T extends LivingEntity> T func_225318_b(Class<? extends T> cls, EntityPredicate predicate, @Nullable LivingEntity target, double x, double y, double z, @Nullable AxisAlignedBB box) {
		return getEntities().stream().filter(e -> cls.isInstance(e) && (box == null || e.func_174813_aQ().func_72326_a(box))).map(cls::cast)
				.filter(e -> predicate.func_221015_a(target, e)).min(Comparator.comparingDouble(e -> e.func_70092_e(x, y, z))).orElse(null);
	}

	@Nullable
	public PlayerEntity func_217372_a(EntityPredicate predicate, @Nullable LivingEntity target, double x, double y, double z) { return func_225318_b(PlayerEntity.class, predicate, target, x, y, z, null); }

	/**
	 * Only records the event here, dropping position, category, volume and pitch, where the game
	 * plays the sound to nearby players.
	 */
	public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { playedSounds.add(sound); }
	public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { playedSounds.add(sound); }
}
