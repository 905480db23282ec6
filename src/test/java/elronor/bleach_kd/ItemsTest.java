/*
 * Exercises the mod's items and armour by calling their item hooks directly, as the game would.
 * The hooks cover use on a block, right click, hits, inventory ticks, armour ticks, releasing and
 * finishing use, with a new player for each test. set() seeds player state by editing the
 * capability's saved NBT and loading it back, and the capability's getters read it back. Blocks go
 * in a row along x so that tests never reuse a position. A configuration switch changed by a test
 * is reset in a finally block.
 */
package elronor.bleach_kd;

import static net.minecraft.util.ActionResultType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import elronor.bleach_kd.armor.BleachArmor;
import elronor.bleach_kd.armor.ItemQuincySoldat;
import elronor.bleach_kd.armor.ItemSandals;
import elronor.bleach_kd.blocks.BleachBlocks;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.entities.BleachEntities;
import elronor.bleach_kd.entities.projectiles.EntityEnergyArrow;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.items.ItemBananakai;
import elronor.bleach_kd.items.ItemSheath;
import elronor.bleach_kd.items.quincy.ItemLeztzBow;
import elronor.bleach_kd.proxies.ClientProxy;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;

/** The mod's items and armour from its registries, called as the host calls them. */
class ItemsTest {
	static final MinecraftServer server = ModLoader.startServer();
	/**
	 * x is shared by all tests. Each place() moves 5 further along it.
	 */
	static int players, x;
	ServerPlayerEntity p;
	World w;
	IBleachPlayerCap cap;

	@BeforeEach
	void join() {
		p = server.func_184103_al().join("Items" + players++, false);
		w = p.field_70170_p;
		cap = p.getCapability(BleachProvider.BLEACH_CAP).orElse(null);
	}

	// Player state through the capability's NBT: a value, or the first entries of an array
	void set(String key, int... v) {
		// If key holds no int array, v[0] is stored as a plain int. Otherwise the first v.length
		// entries are overwritten and the rest are kept, so set("unlocked", 4) changes only entry
		// 0. v must not be longer than the stored array, or arraycopy throws.
		CompoundNBT n = cap.saveNBT();
		int[] a = n.func_74759_k(key);
		if (a.length == 0) n.func_74768_a(key, v[0]);
		else {
			System.arraycopy(v, 0, a, 0, v.length);
			n.func_74783_a(key, a);
		}
		cap.loadNBT(n);
	}

	// All spirit experience gained: 10 make a point of reiryoku pool 0
	int sxp() { return cap.getReiryoku(0) * 10 + cap.saveNBT().func_74762_e("sxp"); }

	BlockPos place(Block b) {
		BlockPos pos = new BlockPos(x += 5, 70, 0);
		w.func_175656_a(pos, b.func_176223_P());
		return pos;
	}

	ActionResultType useOn(ItemStack s, BlockPos pos) {
		p.func_184611_a(Hand.MAIN_HAND, s);
		// Only the item's own pre-use hook runs, not the block's reaction.
		return s.func_77973_b().onItemUseFirst(s, new ItemUseContext(p, Hand.MAIN_HAND, pos));
	}

	// Right click: the host puts the returned stack in the hand
	ItemStack use(ItemStack s) {
		p.func_184611_a(Hand.MAIN_HAND, s);
		// The result's stack is put back in the hand, because it may differ from s.
		ItemStack r = s.func_77973_b().func_77659_a(w, p, Hand.MAIN_HAND).func_188398_b();
		p.func_184611_a(Hand.MAIN_HAND, r);
		return r;
	}

	List<String> tooltip(ItemStack s) {
		List<ITextComponent> l = new ArrayList<>();
		s.func_77973_b().func_77624_a(s, w, l, null);
		return l.stream().map(ITextComponent::getString).collect(Collectors.toList());
	}

	List<Double> arrows() {
		// Returns the damage of each live arrow p has shot. Each one is removed as it is read, so
		// a later call sees only new shots.
		return w.getEntities().stream().filter(e -> e instanceof EntityEnergyArrow && ((EntityEnergyArrow) e).func_234616_v_() == p && e.func_70089_S())
				.map(e -> { e.func_70106_y(); return ((EntityEnergyArrow) e).func_70242_d(); }).collect(Collectors.toList());
	}

	// Inventory ticks of a main slot until `until` holds
	void tickUntil(int slot, BooleanSupplier until) {
		// At most 60 ticks. The stack is read from the slot again on each tick because the item
		// may replace itself.
		for (int i = 0; i < 60 && !until.getAsBoolean(); i++) {
			ItemStack s = p.field_71071_by.func_70301_a(slot);
			s.func_77973_b().func_77663_a(s, w, p, slot, false);
		}
		assertTrue(until.getAsBoolean());
	}

	@Test
	void soldatArmourCyclesCloakListsValuesAndReplenishes() {
		ItemQuincySoldat top = (ItemQuincySoldat) BleachArmor.QuincySoldatTop.get();
		ItemStack t = new ItemStack(top), legs = new ItemStack(BleachArmor.QuincySoldatLegs.get()), hat = new ItemStack(BleachArmor.QuincySoldatHat.get());
		BlockPos log = place(Blocks.field_196617_K), wool = place(Blocks.field_196556_aL), lamp = place(BleachBlocks.paperLamp.get());
		for (int i = 0; i < 4; i++) assertEquals(SUCCESS, useOn(t, log)); // belt 1, 2, 3, then past its maximum to 0
		useOn(t, wool);
		useOn(t, lamp);
		// While sneaking, the same three blocks change other cloak entries than plain clicks do.
		p.func_226284_e_(true);
		useOn(t, log);
		useOn(t, wool);
		useOn(t, lamp);
		p.func_226284_e_(false);
		assertArrayEquals(new int[] {1, 0, 1, 1, 0, 0, 1, 1}, top.getCLOAK(t));
		// The legs do not react to the lamp, but they do react to a log.
		assertEquals(FAIL, useOn(legs, lamp));
		assertEquals(SUCCESS, useOn(legs, log));
		// Stone returns PASS, meaning the item takes no action.
		assertEquals(PASS, useOn(t, place(Blocks.field_150348_b)));
		assertEquals(Arrays.asList("soldat.body.name : 1", "soldat.buckle.name : 1", "soldat.arms.name : 1", "soldat.fur.name : 1", "soldat.buttons.name : 1",
				"Wooden Log, Wool block & Paper Lantern affects cosmetics"), tooltip(t));
		assertEquals(Arrays.asList("soldat.legs.name : 1", "Wooden Log affects cosmetics"), tooltip(legs));
		// The hat has no cosmetic entries, so it has no tooltip.
		assertTrue(tooltip(hat).isEmpty());
		assertSame(ClientProxy.getArmorModel(19), top.getArmorModel(p, t, EquipmentSlotType.CHEST, null));

		set("reiryoku", 100);
		set("unlocked", 4);
		Runnable tick = () -> hat.func_77973_b().onArmorTick(hat, w, p);
		// The first gain of 2 comes within 200 ticks. After that, 199 more ticks leave it at 2 and
		// the 200th raises it to 4.
		for (int i = 0; i < 200 && cap.getSpiritEnergy() == 0; i++) tick.run();
		assertEquals(2, cap.getSpiritEnergy());
		for (int i = 0; i < 199; i++) tick.run();
		assertEquals(2, cap.getSpiritEnergy());
		tick.run();
		assertEquals(4, cap.getSpiritEnergy());
		set("unlocked", 2);
		// With race value 2 in entry 0, 250 ticks bring no further gain.
		for (int i = 0; i < 250; i++) tick.run();
		assertEquals(4, cap.getSpiritEnergy());
	}

	@Test
	void sandalsSwapStyleAndTurnHollowOnlyWithTheWholeRitual() {
		ItemSandals item = (ItemSandals) BleachArmor.Sandals.get();
		ItemStack s = new ItemStack(item), shards = new ItemStack(BleachItems.maskshard.get(), 1);
		BlockPos lamp = place(BleachBlocks.paperLamp.get()), d = place(Blocks.field_150484_ah);
		// A lamp click on a new stack switches the style to 2.
		assertEquals(SUCCESS, useOn(s, lamp));
		assertEquals(2, item.getSandal(s));
		// Reishi blocks on the 3×3 square around d. i/3-1 and i%3-1 each run from -1 to 1, and i =
		// 4 is the centre, which is skipped.
		for (int i = 0; i < 9; i++) if (i != 4) w.func_175656_a(d.func_177982_a(i / 3 - 1, 0, i % 3 - 1), BleachBlocks.reishiBlock.get().func_176223_P());
		p.field_71071_by.func_70299_a(5, shards);
		assertEquals(FAIL, useOn(s, d)); // one shard only
		p.field_71071_by.func_70299_a(9, new ItemStack(BleachItems.maskshard.get(), 5));
		// Removing one corner breaks the ring while the five shards are present.
		w.func_175656_a(d.func_177982_a(1, 0, 1), Blocks.field_150350_a.func_176223_P());
		assertEquals(FAIL, useOn(s, d)); // ring broken
		assertEquals(2, item.getSandal(s));
		w.func_175656_a(d.func_177982_a(1, 0, 1), BleachBlocks.reishiBlock.get().func_176223_P());
		// Ring and shards complete: the style turns to 3.
		assertEquals(SUCCESS, useOn(s, d));
		assertEquals(3, item.getSandal(s));
		assertEquals(1, p.field_71071_by.func_70301_a(5).func_190916_E()); // two taken from the first slot holding two
		assertEquals(3, p.field_71071_by.func_70301_a(9).func_190916_E());
		// A lamp click afterwards still leaves a stack that gets the hollow texture.
		assertEquals(SUCCESS, useOn(s, lamp));
		assertEquals("bleach_kd:textures/models/armor/shinigami/sandals_hollow.png", item.getArmorTexture(s, p, EquipmentSlotType.FEET, null));
		assertEquals("bleach_kd:textures/models/armor/shinigami/sandals_base.png", item.getArmorTexture(new ItemStack(item), p, EquipmentSlotType.FEET, null));
	}

	@Test
	void fullbringHitsGainByTargetNotForHollowsOrPastLimiter() {
		Item sword = BleachItems.bananakai.get();
		ItemStack s = new ItemStack(sword);
		// other is a plain creature of a non-hollow type.
		LivingEntity hollow = BleachEntities.HOLLOW_BAT.get().func_200721_a(w), other = new CreatureEntity(BleachEntities.ARRANCAR.get(), w) { };
		set("unlocked", 0, 0, 0, 0, 0, 0, 0, 1);
		// A hollow gives 5 stat experience to stat 4 and 5 spirit experience. A non-hollow
		// creature gives 2 (5 to 7), and another player gives none.
		assertTrue(sword.func_77644_a(s, hollow, p));
		assertEquals(5, cap.getBleachStatExp(4));
		assertEquals(5, sxp());
		sword.func_77644_a(s, other, p);
		assertEquals(7, sxp());
		sword.func_77644_a(s, server.func_184103_al().join("Target" + players, false), p);
		assertEquals(7, sxp());
		set("unlocked", 3);
		// With entry 0 at 3, a hollow hit still adds stat experience (5 to 10) but no spirit
		// experience.
		sword.func_77644_a(s, hollow, p);
		assertEquals(7, sxp());
		assertEquals(10, cap.getBleachStatExp(4));
		set("unlocked", 0);
		set("stats", 0, 0, 0, 2);
		BleachConfiguration.onHitLimiter.set(true);
		try {
			// Under the limiter the first hit still gains 5 (7 to 12), and the second gains
			// nothing.
			sword.func_77644_a(s, hollow, p);
			assertEquals(12, sxp());
			sword.func_77644_a(s, hollow, p);
			assertEquals(0, cap.getBleachStat(3));
			assertEquals(12, sxp());
		} finally {
			BleachConfiguration.onHitLimiter.set(false);
		}
	}

	@Test
	void fullbringDrainsDeactivatesToItsMediumAndBlocks() {
		ItemBananakai sword = (ItemBananakai) BleachItems.bananakai.get();
		ItemStack medium = new ItemStack(BleachItems.sheath.get()), s = new ItemStack(sword);
		((ItemSheath) medium.func_77973_b()).setSheathColour(medium, 1);
		sword.setFullbringMedium(s, medium);
		// Round trip through NBT, so the medium is read back from saved data.
		s = ItemStack.func_199557_a(s.serializeNBT());
		p.field_71071_by.func_70299_a(3, s);
		set("reiryoku", 50);
		set("spirit", 50);
		set("unlocked", 0, 0, 0, 0, 0, 0, 0, 1);
		set("active", 0, 0, 0, 0, 1);
		// While active, the blade drains 3 spirit energy (50 to 47) and stays the same stack.
		tickUntil(3, () -> cap.getSpiritEnergy() == 47);
		assertSame(s, p.field_71071_by.func_70301_a(3));
		p.field_71071_by.func_70299_a(5, new ItemStack(sword));
		// 15 ticks each, alternated between slots 3 and 5, and neither blade reaches its drain
		// point.
		for (int i = 0; i < 30; i++) sword.func_77663_a(p.field_71071_by.func_70301_a(3 + i % 2 * 2), w, p, 3 + i % 2 * 2, false);
		assertEquals(47, cap.getSpiritEnergy()); // each blade counts its own ticks
		set("active", 0, 0, 0, 0, 0);
		// Once inactive, the blade turns back into its medium with the same tag.
		tickUntil(3, () -> p.field_71071_by.func_70301_a(3).func_77973_b() != sword);
		assertSame(BleachItems.sheath.get(), p.field_71071_by.func_70301_a(3).func_77973_b());
		assertEquals(medium.func_77978_p(), p.field_71071_by.func_70301_a(3).func_77978_p());
		p.field_71071_by.func_70299_a(4, new ItemStack(sword));
		set("spirit", 0);
		// With no spirit energy, a new blade removes itself from its slot.
		sword.func_77663_a(p.field_71071_by.func_70301_a(4), w, p, 4, false);
		assertTrue(p.field_71071_by.func_70301_a(4).func_190926_b());

		// Right click starts using the blade, with a block action and no shield.
		ItemStack held = use(new ItemStack(sword));
		assertSame(held, p.func_184607_cu());
		assertEquals(UseAction.BLOCK, sword.func_77661_b(held));
		assertFalse(sword.isShield(held, p));
		assertTrue(sword.canHarvestBlock(held, Blocks.field_196553_aF.func_176223_P()));
		assertFalse(sword.canHarvestBlock(held, Blocks.field_150348_b.func_176223_P()));
		// The main hand gets two attack modifiers of 9.0. The off hand gets none.
		assertEquals(Arrays.asList(9.0, 9.0), sword.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_).stream().map(AttributeModifier::func_111164_d).collect(Collectors.toList()));
		assertTrue(sword.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void reishiFeedsByRaceAndCountsTheUse() {
		Item reishi = BleachItems.reishi.get();
		set("reiryoku", 100);
		// Each pair is {race value in entry 0, spirit energy expected from one reishi}.
		int[][] raceGain = {{4, 12}, {3, 15}, {2, 10}};
		for (int[] rg : raceGain) {
			set("unlocked", rg[0]);
			set("spirit", 0);
			ItemStack s = use(new ItemStack(reishi, 2));
			// Finishing use eats one of the two.
			assertEquals(1, reishi.func_77654_b(s, w, p).func_190916_E());
			assertEquals(rg[1], cap.getSpiritEnergy());
			// Stops using before the next race's turn.
			p.func_184602_cy();
		}
		// Three reishi left 6 spirit experience over the 100 × 10.
		assertEquals(1006, sxp());
		// 10 stat experience per reishi, one use counted per reishi, and the eating sound played.
		assertEquals(30, cap.getBleachStatExp(7));
		assertEquals(3, p.stats.get(Stats.field_75929_E.func_199076_b(reishi)));
		assertTrue(w.playedSounds.contains(SoundEvents.field_187739_dZ));
	}

	@Test
	void hollowedReishiGrowsTheDominantTypesPart() {
		Item reishi = BleachItems.reishiHollow.get();
		set("reiryoku", 100);
		set("unlocked", 3);
		set("hollowTypes", 20, 35);
		// Of types 20 and 35, type 1 is ahead. Its part grows and its count resets to 0, while
		// part 0 and spirit energy stay 0.
		reishi.func_77654_b(new ItemStack(reishi), w, p);
		assertNotEquals(0, cap.getHollowPart(1));
		assertEquals(0, cap.getHollowPart(0));
		assertEquals(0, cap.getHollowType(1));
		assertEquals(0, cap.getSpiritEnergy());
		assertNotEquals(-1, cap.getHTex());
		set("hollowTypes", 45, 5);
		reishi.func_77654_b(new ItemStack(reishi), w, p);
		assertEquals(0, cap.getHollowPart(0)); // a total of 50 is not enough
	}

	void quincy(int spirit, int quincy) {
		set("reiryoku", 100, 0, 50);
		set("unlocked", 4, 0, 0, 0, 3);
		set("spirit", spirit);
		set("quincy", quincy);
	}

	@Test
	void leztzModeNamesAndChargedShotPastFortyTicks() {
		ItemLeztzBow bow = (ItemLeztzBow) BleachItems.quincyLeztzBow.get();
		ItemStack s = use(new ItemStack(bow));
		bow.setAttackMode(s, 3);
		// Mode 3 is named Charged.
		assertEquals("item.bleach_kd.quincy_leztz_bow - Charged", bow.func_200295_i(s).getString());
		assertEquals(Arrays.asList("Charged"), tooltip(s));
		quincy(100, 50);
		// Released after 41 ticks of use (the full duration minus what is left), one past 40. One
		// arrow with damage 15 costs 20 spirit, 5 quincy energy, and gives 15 stat experience.
		bow.func_77615_a(s, w, p, bow.func_77626_a(s) - 41);
		assertEquals(Arrays.asList(15.0), arrows());
		assertEquals(80, cap.getSpiritEnergy());
		assertEquals(45, cap.getQuincyEnergy());
		assertEquals(15, cap.getBleachStatExp(6));
		// At exactly 40 ticks the shot is an ordinary one with damage 6, costing 10 spirit.
		bow.func_77615_a(s, w, p, bow.func_77626_a(s) - 40);
		assertEquals(Arrays.asList(6.0), arrows());
		assertEquals(70, cap.getSpiritEnergy());
		bow.setAttackMode(s, 4);
		// Mode 4 wraps to 0.
		assertEquals(0, bow.getAttackMode(s));
	}

	@Test
	void leztzRapidAndWideFireWhileHeld() {
		ItemLeztzBow bow = (ItemLeztzBow) BleachItems.quincyLeztzBow.get();
		ItemStack s = use(new ItemStack(bow));
		quincy(100, 50);
		bow.setAttackMode(s, 1);
		// After 25 ticks of use, rapid mode has fired nothing. At 30 it fires one arrow with
		// damage 3, costing 3 spirit and 1 quincy energy.
		bow.onUsingTick(s, p, bow.func_77626_a(s) - 25);
		assertTrue(arrows().isEmpty());
		bow.onUsingTick(s, p, bow.func_77626_a(s) - 30);
		assertEquals(Arrays.asList(3.0), arrows());
		assertEquals(97, cap.getSpiritEnergy());
		assertEquals(49, cap.getQuincyEnergy());
		bow.setAttackMode(s, 2);
		// Wide mode at 40 ticks fires three arrows with damage 2 each, costing 10 spirit (97 to
		// 87).
		bow.onUsingTick(s, p, bow.func_77626_a(s) - 40);
		assertEquals(Arrays.asList(2.0, 2.0, 2.0), arrows());
		assertEquals(87, cap.getSpiritEnergy());
		assertEquals(4, cap.getBleachStatExp(5));
	}

	@Test
	void leztzRunsOutIntoItsPendantWhichGivesItBack() {
		ItemLeztzBow bow = (ItemLeztzBow) BleachItems.quincyLeztzBow.get();
		ItemStack s = new ItemStack(bow);
		bow.setAttackMode(s, 2);
		p.field_71071_by.func_70299_a(2, s);
		quincy(100, 3);
		set("stats", 0, 0, 0, 0, 0, 0, 0, 0, 40);
		// Ticks drain quincy energy. At 1 the bow stays the same stack, and at 0 it becomes the
		// pendant.
		tickUntil(2, () -> cap.getQuincyEnergy() == 1);
		assertSame(s, p.field_71071_by.func_70301_a(2));
		tickUntil(2, () -> cap.getQuincyEnergy() == 0);
		ItemStack pendant = p.field_71071_by.func_70301_a(2);
		assertSame(BleachItems.pendant3.get(), pendant.func_77973_b());
		// Using the pendant gives the bow back in mode 2. This costs 30 spirit (100 to 70) and
		// leaves timer 7 at 0.
		ItemStack back = use(pendant);
		assertSame(bow, back.func_77973_b());
		assertEquals(2, bow.getAttackMode(back));
		assertEquals(70, cap.getSpiritEnergy());
		assertEquals(0, cap.getTimer(7));
	}

	@Test
	void pendantsGiveWeaponsOnlyOnTheirRequirements() {
		ItemStack p0 = new ItemStack(BleachItems.pendant0.get()), p1 = new ItemStack(BleachItems.pendant1.get()), p3 = new ItemStack(BleachItems.pendant3.get());
		set("reiryoku", 50, 0, 9);
		set("unlocked", 0, 0, 0, 0, 1);
		set("spirit", 9);
		// 9 in reiryoku pool 2 is too little, so the pendant stays.
		assertSame(p0, use(p0));
		set("reiryoku", 50, 0, 10);
		// 10 is enough. The bow costs 5 spirit (9 to 4).
		assertSame(BleachItems.quincyBow.get(), use(p0).func_77973_b());
		assertEquals(4, cap.getSpiritEnergy());
		quincy(100, 50);
		// Once a Quincy, the bow costs 5 quincy energy instead, and spirit stays 100.
		assertSame(BleachItems.quincyBow.get(), use(p0).func_77973_b());
		assertEquals(45, cap.getQuincyEnergy());
		assertEquals(100, cap.getSpiritEnergy());
		set("unlocked", 4, 0, 0, 0, 1);
		set("stats", 0, 0, 0, 0, 0, 14, 0, 0, 20);
		// Stat value 14 is one short, so both pendants come back as they were.
		assertSame(p1, use(p1));
		assertSame(p3, use(p3));
		set("stats", 0, 0, 0, 0, 0, 15);
		// At 15 the web is given, power 4 rises to 2, and 20 quincy energy is spent (50 to 30).
		assertSame(BleachItems.quincyWeb.get(), use(p1).func_77973_b());
		assertEquals(2, cap.getUnlockedPower(4));
		assertEquals(30, cap.getQuincyEnergy());
	}
}
