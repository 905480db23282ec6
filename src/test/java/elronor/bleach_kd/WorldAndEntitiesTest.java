/*
 * Boots one server through ModLoader when the class loads and runs every test against it, sharing
 * its overworld and the Hueco Mundo dimension. Helpers join players whose capability data is
 * loaded from NBT, spawn entities in the overworld, tick them by hand, and run a block with a
 * config flag turned on. The tests check biome spawn weights, the meditation mat's seat, how
 * marker entities are built, which targets hollows pick, the desert's surface and soul quartz
 * trees, and Garganta trips between dimensions. Players and blocks a test leaves behind stay in
 * the shared worlds, and most tests work at their own x coordinates, apart from those of the
 * others.
 */
package elronor.bleach_kd;

import static elronor.bleach_kd.BleachConfiguration.*;
import static elronor.bleach_kd.blocks.BleachBlocks.*;
import static elronor.bleach_kd.entities.BleachEntities.*;
import static elronor.bleach_kd.world.dimensions.HuecoSurfaceBuilder.*;
import static java.util.Arrays.asList;
import static net.minecraft.entity.EntityClassification.*;
import static net.minecraft.util.ActionResultType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import elronor.bleach_kd.armor.BleachArmor;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.entities.*;
import elronor.bleach_kd.entities.hollows.EntityHollow;
import elronor.bleach_kd.extras.PotionInit;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.world.BleachWorldGen;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Stats;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** Jobs 25 and 29-33 through the booted mod. */
class WorldAndEntitiesTest {
	/**
	 * Started once for the whole class; every test shares this server and the two worlds below.
	 */
	static final MinecraftServer server = ModLoader.startServer();
	static final ServerWorld overworld = server.func_241755_D_();
	/**
	 * The dimension the Garganta sends players to, and the one the tree and landing tests read
	 * blocks from.
	 */
	static final ServerWorld hueco = server.func_71218_a(BleachWorldGen.HUECOMUNDO_DIM);
	/**
	 * Counts joins so each player gets a distinct name: World0, World1 and so on.
	 */
	static int players;

	/** A player at (x, 64, 0) whose saved data the host loads: reiryoku pool 0, ability 4, race. */
	static ServerPlayerEntity player(int x, int reiryoku, int ability4, int race) {
		ServerPlayerEntity p = server.func_184103_al().join("World" + players++, false);
		p.func_70107_b(x, 64, 0);
		CompoundNBT nbt = new CompoundNBT();
		// Each value is an int array: reiryoku holds one entry, ability puts ability4 at index 4
		// after four zeros, and unlocked holds the race.
		nbt.func_74783_a("reiryoku", new int[] {reiryoku});
		nbt.func_74783_a("ability", new int[] {0, 0, 0, 0, ability4});
		nbt.func_74783_a("unlocked", new int[] {race});
		// The capability must be present, since orElse(null) followed by loadNBT would throw a
		// NullPointerException otherwise.
		p.getCapability(BleachProvider.BLEACH_CAP, null).orElse(null).loadNBT(nbt);
		return p;
	}

	/**
	 * Always builds in the overworld, at (x, 64, 0), and adds the entity to that world before
	 * returning it.
	 */
	static <T extends Entity> T spawn(EntityType<T> type, int x) {
		T e = type.func_200721_a(overworld);
		e.func_70107_b(x, 64, 0);
		overworld.func_217376_c(e);
		return e;
	}

	/** As ServerWorld.updateEntity: count the tick, then tick. */
	static void tick(Entity e) { ((ServerWorld) e.field_70170_p).func_217479_a(e); }

	/**
	 * Collects the weight of each entry in the biome's spawn list for that classification whose
	 * type is the supplied one; an empty list means the biome does not spawn that type there, and
	 * two entries would mean it is listed twice.
	 */
	static List<Integer> weights(String biome, EntityClassification c, Supplier<? extends EntityType<?>> type) {
		return server.biomeSpawns.get(new ResourceLocation(biome)).func_242559_a(c).stream().filter(s -> s.field_242588_c == type.get()).map(s -> s.field_76292_a).collect(Collectors.toList());
	}

	@Test
	void spawnListsPerBiome() {
		assertEquals(asList(1), weights("bleach_kd:huecomundo_desert", CREATURE, SHINIGAMI));
		assertEquals(asList(15), weights("the_end", CREATURE, SHINIGAMI));
		assertEquals(asList(), weights("nether_wastes", MONSTER, HOLLOW_BAT));
		assertEquals(asList(20), weights("the_end", MONSTER, SMALLHOLLOW_GECKO));
		assertEquals(asList(), weights("end_barrens", MONSTER, SMALLHOLLOW_RAT));
		// Every biome in the map, the mod's own included, must list the decoy as a creature
		// exactly once, with weight 20.
		for (ResourceLocation biome : server.biomeSpawns.keySet()) assertEquals(asList(20), weights(biome.toString(), CREATURE, DECOY));
	}

	@Test
	void meditationMatSeatsThePlayer() {
		ServerPlayerEntity p = player(100, 0, 0, 0);
		BlockPos pos = new BlockPos(100, 64, 0);
		Block mat = meditationMat.get();
		overworld.func_175656_a(pos, mat.func_176223_P());
		BlockRayTraceResult hit = new BlockRayTraceResult(null, Direction.UP, pos, false);
		// Using the mat mounts the player on a new seat entity, which the next line reads back as
		// the ridden entity.
		assertEquals(SUCCESS, mat.func_225533_a_(mat.func_176223_P(), overworld, pos, p, Hand.MAIN_HAND, hit));
		EntitySeat seat = (EntitySeat) p.func_184187_bx();
		// Meditation starts on the seat's 30th tick: after 29 ticks the effect is absent, and
		// after one more it lasts 40 ticks.
		for (int i = 0; i < 29; i++) tick(seat);
		assertNull(p.func_70660_b(PotionInit.MEDITATION.get()));
		tick(seat);
		assertEquals(40, p.func_70660_b(PotionInit.MEDITATION.get()).func_76459_b());
		// Dismounting followed by a single seat tick is enough for the seat to remove itself.
		p.func_184210_p();
		tick(seat);
		assertFalse(seat.func_70089_S());

		// a ridden seat whose mat is gone removes itself
		mat.func_225533_a_(mat.func_176223_P(), overworld, pos, p, Hand.MAIN_HAND, hit);
		EntitySeat second = (EntitySeat) p.func_184187_bx();
		overworld.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		tick(second);
		assertFalse(second.func_70089_S());
		// its rider gets off at its next tick and can sit on a new mat
		tick(p);
		assertFalse(p.func_184218_aH());
		overworld.func_175656_a(pos, mat.func_176223_P());
		mat.func_225533_a_(mat.func_176223_P(), overworld, pos, p, Hand.MAIN_HAND, hit);
		// Both checks are needed: the ride must be a seat, and a live one rather than the removed
		// second seat.
		assertTrue(p.func_184187_bx() instanceof EntitySeat && p.func_184187_bx().func_70089_S());
	}

	@Test
	void markerEntities() {
		// Index i in both arrays is the same entity class, built once from its registered type and
		// once through its world constructor.
		Entity[] byType = {spawn(DROPLET.get(), 0), spawn(LIGHT_TARGET.get(), 0), spawn(LIGHTNING_BALL.get(), 0), spawn(FIRE_TOWERBLAST.get(), 0)};
		Entity[] byWorld = {new EntityDroplet(overworld), new EntityLightTarget(overworld), new EntityLightningBall(overworld), new EntityTowerBlast(overworld)};
		for (int i = 0; i < 4; i++) {
			assertSame(byType[i].func_200600_R(), byWorld[i].func_200600_R());
			// The spawn packet from a world-built entity carries that very instance.
			assertSame(byWorld[i], ((FMLPlayMessages.SpawnEntity) byWorld[i].func_213297_N()).entity);
			assertFalse(byWorld[i].func_241845_aY());
			// only the lightning ball made from its type clips
			assertEquals(i != 2, byType[i].field_70145_X);
			assertTrue(byWorld[i].field_70145_X);
		}
	}

	/** A new hollow at (x, 64, 0), ticked as the host runs its goals: its target. */
	static LivingEntity target(EntityType<? extends EntityHollow> type, int x) {
		EntityHollow hollow = spawn(type, x);
		// Stops at the first tick that sets a target; a null result means nothing was picked
		// within 200 ticks.
		for (int i = 0; i < 200 && hollow.func_70638_az() == null; i++) hollow.func_70071_h_();
		// The hollow is removed here, but its target is still read afterwards.
		hollow.func_70106_y();
		return hollow.func_70638_az();
	}

	static LivingEntity target(int x) { return target(HOLLOW_BAT.get(), x); }

	/**
	 * Sets the flag for the run and back to false in finally, even if the run throws; a flag that
	 * was true before ends up false.
	 */
	static <T> T with(BooleanValue config, Supplier<T> run) {
		config.set(true);
		try {
			return run.get();
		} finally {
			config.set(false);
		}
	}

	/**
	 * The given reiryoku with no ability or race, and the soul chain armor in the chest slot.
	 */
	static ServerPlayerEntity chained(int x, int reiryoku) {
		ServerPlayerEntity p = player(x, reiryoku, 0, 0);
		p.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(BleachArmor.SoulChain.get()));
		return p;
	}

	@Test
	void hollowTargetsPlayersBySpiritSoulChainAndFaction() {
		// At reiryoku 49 the bat hollow picks nobody; at 10 it picks the player only with
		// ignoreSpiritForAttack on, and the wolf hollow picks a player at 50 with no flag.
		player(1000, 49, 0, 0);
		assertNull(target(1002));
		ServerPlayerEntity low = player(2000, 10, 0, 0);
		assertSame(low, with(ignoreSpiritForAttack, () -> target(2002)));
		ServerPlayerEntity strong = player(3000, 50, 0, 0);
		assertSame(strong, target(HOLLOW_WOLF.get(), 3002));

		// With ignoreSpiritForRender on, a chained player at reiryoku 29 is picked and one at 30
		// is not.
		ServerPlayerEntity chained = chained(4000, 29);
		assertSame(chained, with(ignoreSpiritForRender, () -> target(4002)));
		chained(5000, 30);
		assertNull(with(ignoreSpiritForRender, () -> target(5002)));

		// Race 3 in the unlocked array: the grandfisher ignores this player, and the bat picks
		// them only with hollowTargetHollow on.
		ServerPlayerEntity hollowPlayer = player(6000, 100, 0, 3);
		assertNull(target(HOLLOW_GRANDFISHER.get(), 6002));
		assertSame(hollowPlayer, with(hollowTargetHollow, () -> target(6002)));
	}

	@Test
	void hollowKeepsThePlayerGoalOverAShinigami() {
		ServerPlayerEntity p = player(8500, 50, 0, 0);
		spawn(SHINIGAMI.get(), 8501);
		EntityHollow hollow = spawn(HOLLOW_BAT.get(), 8502);
		// The shinigami is one block from the hollow and the player two; first wait up to 300
		// ticks for the player to be picked, then check the target holds for 100 more ticks.
		for (int i = 0; i < 300 && hollow.func_70638_az() != p; i++) hollow.func_70071_h_();
		for (int i = 0; i < 100; i++) {
			hollow.func_70071_h_();
			assertSame(p, hollow.func_70638_az());
		}
		hollow.func_70106_y();
	}

	@Test
	void hollowPicksOtherEntitiesByClass() {
		spawn(ARRANCAR.get(), 7001);
		EntityShinigami shinigami = spawn(SHINIGAMI.get(), 7010);
		spawn(SHINIGAMI.get(), 7030);
		// The arrancar one block away is passed over for the shinigami ten blocks away, and at
		// 7060 the bat hollow picks none of them.
		assertSame(shinigami, target(HOLLOW_SNAKE.get(), 7000));
		assertNull(target(7060));
	}

	/**
	 * Reads the block at pos in the Hueco Mundo dimension only.
	 */
	static Block at(BlockPos pos) { return hueco.func_180495_p(pos).func_177230_c(); }

	@Test
	void huecoDesertSurfaceAndTrees() {
		Biome desert = ForgeRegistries.BIOMES.getValue(new ResourceLocation("bleach_kd", "huecomundo_desert"));
		assertSame(whitesand.get(), desert.func_242440_e().func_242502_e().func_204108_a().func_177230_c());
		assertSame(Blocks.field_150348_b, ((SurfaceBuilderConfig) desert.func_242440_e().func_242502_e()).func_204110_c().func_177230_c());
		// The feature lists are indexed by decoration stage ordinal, so the trees must sit in the
		// underground decoration list.
		assertTrue(desert.func_242440_e().func_242498_c().get(GenerationStage.Decoration.UNDERGROUND_DECORATION.ordinal()).stream().anyMatch(s -> s.get() == SOULQUARTZ_TREES));
		// Both features are registered under the mod's namespace, and the registries hand back the
		// same instances as the static fields.
		assertSame(HUECO_SURFACE, WorldGenRegistries.field_243651_c.func_82594_a(new ResourceLocation("bleach_kd", "hueco_surface")));
		assertSame(SOULQUARTZ_TREES, WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("bleach_kd", "soulquartz_trees")));
	}

	@Test
	void crystalTreeColumn() {
		Block quartz = soulQuartzBlock.get();
		BlockPos origin = new BlockPos(-3000, 20, 0), high = new BlockPos(-3100, 30, 0);
		assertTrue(SOULQUARTZ_TREES.func_242765_a(hueco, null, new Random(1), origin));
		// From seed 1 the tree is a quartz column ten blocks tall from the origin with air on top;
		// two blocks east is quartz, while nine blocks above that is air.
		for (int y = 0; y < 10; y++) assertSame(quartz, at(origin.func_177981_b(y)), "y " + y);
		assertSame(Blocks.field_150350_a, at(origin.func_177981_b(10)));
		assertSame(quartz, at(origin.func_177965_g(2)));
		assertSame(Blocks.field_150350_a, at(origin.func_177982_a(2, 9, 0)));
		// At y 30 placement still reports true but leaves the origin as air.
		assertTrue(SOULQUARTZ_TREES.func_242765_a(hueco, null, new Random(1), high));
		assertSame(Blocks.field_150350_a, at(high));
	}

	/** Uses the Garganta; finish ends the use, as the host does once its time is up. */
	static ActionResultType use(ServerPlayerEntity p, boolean sneaking) {
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(BleachItems.gargantaPortal.get()));
		p.func_226284_e_(sneaking);
		// Calls the item's use directly on the held stack and keeps only the result type of the
		// returned action result.
		return p.func_184614_ca().func_77973_b().func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND).func_188397_a();
	}

	static BlockPos finish(ServerPlayerEntity p) {
		p.func_184614_ca().func_77973_b().func_77654_b(p.func_184614_ca(), p.field_70170_p, p);
		return p.func_233580_cy_();
	}

	/**
	 * Reads the player's item-used stat for the Garganta item.
	 */
	static int uses(ServerPlayerEntity p) { return p.stats.get(Stats.field_75929_E.func_199076_b(BleachItems.gargantaPortal.get())); }

	@Test
	void gargantaTripThereAndBack() {
		// Reiryoku 200 with ability 2 at index 4 meets the requirements; use only starts using the
		// item, and each finish makes the trip.
		ServerPlayerEntity p = player(8000, 200, 2, 0);
		assertEquals(SUCCESS, use(p, true));
		assertSame(BleachItems.gargantaPortal.get(), p.func_184607_cu().func_77973_b());
		// The player lands at y 61 with the same x and z, standing in a gargantaArrancar block;
		// the return trip lands at the same spot, and each trip adds one to the used stat.
		assertEquals(new BlockPos(8000, 61, 0), finish(p));
		assertSame(hueco, p.field_70170_p);
		assertSame(gargantaArrancar.get(), at(p.func_233580_cy_()));
		assertEquals(1, uses(p));
		assertEquals(new BlockPos(8000, 61, 0), finish(p));
		assertSame(overworld, p.field_70170_p);
		assertEquals(2, uses(p));
	}

	@Test
	void gargantaLandingClimbsAndSparesWhiteSand() {
		// Stone at y 61 and 62 pushes the landing up to 63, the first free block above.
		for (int y = 61; y < 63; y++) hueco.func_175656_a(new BlockPos(9000, y, 0), Blocks.field_150348_b.func_176223_P());
		ServerPlayerEntity p = player(9000, 200, 2, 0);
		use(p, true);
		assertEquals(new BlockPos(9000, 63, 0), finish(p));
		assertSame(gargantaArrancar.get(), at(p.func_233580_cy_()));
		hueco.func_175656_a(new BlockPos(9050, 61, 0), Blocks.field_150348_b.func_176223_P());
		ServerPlayerEntity r = player(9050, 200, 2, 0);
		use(r, true);
		assertEquals(new BlockPos(9050, 63, 0), finish(r)); // solid ground under air is climbed too

		// White sand ten blocks east at y 70 leaves this landing at y 61, and the landing holds
		// air, not a gargantaArrancar block.
		hueco.func_175656_a(new BlockPos(9110, 70, 0), whitesand.get().func_176223_P());
		ServerPlayerEntity q = player(9100, 200, 2, 0);
		use(q, true);
		assertEquals(new BlockPos(9100, 61, 0), finish(q));
		assertSame(Blocks.field_150350_a, at(q.func_233580_cy_()));
	}

	@Test
	void gargantaRequirementsAndRestriction() {
		// Ability 1 or not sneaking fails; creative mode, or removeGargantaRequirements, succeeds
		// even at zero reiryoku and ability.
		assertEquals(FAIL, use(player(0, 200, 1, 0), true));
		assertEquals(FAIL, use(player(0, 200, 2, 0), false));
		ServerPlayerEntity creative = player(0, 0, 0, 0);
		creative.setCreative(true);
		assertEquals(SUCCESS, use(creative, true));
		assertEquals(SUCCESS, with(removeGargantaRequirements, () -> use(player(0, 0, 0, 0), true)));

		ServerPlayerEntity p = player(9500, 200, 2, 0);
		use(p, true);
		// With restrictHuecoMundo on, the survival player's finish leaves them in the overworld
		// yet still counts one use, while the creative player, whose use began earlier, still
		// reaches Hueco Mundo.
		with(restrictHuecoMundo, () -> {
			finish(p);
			finish(creative);
			return null;
		});
		assertSame(overworld, p.field_70170_p);
		assertEquals(1, uses(p));
		assertSame(hueco, creative.field_70170_p);
	}
}
