/*
 * Runs the mod's commands as typed text through the server's command dispatcher. The checks cover
 * the returned count, the console output and the player capability afterwards. Before each test a
 * new, uniquely named player joins, and its name replaces "$" in the command text. Commands run
 * from the console source unless a player's own source is passed. These checks expect 1 on success
 * and 0 on failure. Tests that change a configuration value reset it in a finally block, so later
 * tests see the default.
 */
package elronor.bleach_kd;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.suggestion.Suggestion;

import java.util.List;
import java.util.stream.Collectors;

import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.network.BleachPacketHandler;
import elronor.bleach_kd.network.MessageSyncPlayerData;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/** The 20 commands typed at the console of the booted mod's server, against a player it holds. */
class CommandsTest {
	static final MinecraftServer server = ModLoader.startServer();
	/**
	 * Static so that names stay unique across tests on the one shared server: P0, P1 and so on.
	 */
	static int players;
	ServerPlayerEntity p;
	String n;
	IBleachPlayerCap cap;

	@BeforeEach
	void join() {
		n = "P" + players++;
		// The true flag lets this player run the commands itself. A player joined with false
		// cannot (see commandsNeedPermissionLevelTwo).
		p = server.func_184103_al().join(n, true);
		cap = p.getCapability(BleachProvider.BLEACH_CAP).orElse(null);
	}

	static int run(CommandSource source, String line) { return server.func_195571_aL().func_197059_a(source, line); }
	int run(String line) { return run(server.func_195573_aM(), line.replace("$", n)); }
	/**
	 * The latest console line. Parser errors leave the error text one line earlier, which is why
	 * some tests read size - 2.
	 */
	static String last() { return server.console.get(server.console.size() - 1); }
	CompoundNBT nbt() { return cap.saveNBT(); }

	@Test void addAndTakeReiryoku() {
		// The 150, and later the take of 30, both go to pool 2, giving 150 - 30 = 120 in the
		// message. The add without an index puts 40 into pool 0.
		assertEquals(1, run("bleach_kd_addReiryoku $ 150 2"));
		assertEquals("Increasing " + n + " Reiryoku Energy by 150, new Max is now 150", last());
		run("bleach_kd_addReiryoku $ 40");
		run("bleach_kd_takeReiryoku $ 30 2");
		assertEquals("Decreasing " + n + "'s Reiryoku by 30 to 120", last());
		assertEquals(40, cap.getReiryoku(0));
	}

	@Test void debugIsGatedByConfigAndAccess() {
		assertEquals(0, run("bleach_kd_DEBUG $ fullHollow"));
		// With the config at its default the command still returns 0, but for a reason other than
		// access.
		assertNotEquals("You do not have access to this debug command.", last());
		BleachConfiguration.debugDISABLE.set(true);
		try {
			assertEquals(0, run("bleach_kd_DEBUG $ fullHollow"));
			assertEquals("You do not have access to this debug command.", last());
			// Refusal leaves hollow type 5 at its initial 0.
			assertEquals(0, cap.getHollowType(5));
		} finally {
			BleachConfiguration.debugDISABLE.set(false);
		}
	}

	@Test void hollowColorScalesKeepsAndRandomises() {
		cap.setHColorB(0.25f);
		// Arguments are red, green and blue. 255 scales to 1.0 (255/255), -1 keeps blue at 0.25,
		// and -2 gives green a random value in [0, 1). The message echoes the raw arguments.
		run("bleach_kd_setHColor $ 255 -1 -2");
		assertEquals(1f, cap.getHColorR());
		assertEquals(0.25f, cap.getHColorB());
		assertTrue(cap.getHColorG() >= 0 && cap.getHColorG() < 1);
		assertEquals(n + "'s Hollow Colour set to : 255, -1, -2.", last());
	}

	@Test void hollowColourStoresRawAndZeroKeeps() {
		cap.setHColorG(0.5f);
		// This spelling stores values unscaled: 128 stays 128, and the second argument, 200.5,
		// lands in blue. The zero third argument leaves green at 0.5.
		run("bleach_kd_setHColour $ 128 200.5 0");
		assertEquals(128f, cap.getHColorR());
		assertEquals(200.5f, cap.getHColorB());
		assertEquals(0.5f, cap.getHColorG());
	}

	@Test void hollowRandomFullCheckRollsTheMask() {
		assertEquals(1, run("bleach_kd_hollowRandom $ true false"));
		assertEquals("Randomising " + n + "'s Hollow Form", last());
		assertTrue(cap.getHTex() >= 0);
		// Randomised parts stay within head ≤ 5 and tail ≤ 4.
		assertTrue(cap.getHead() <= 5 && cap.getTail() <= 4);
	}

	@Test void loginSendsThePlayersDataToItsClient() {
		// Taken right after the join, the last packet is the login sync. It is addressed to p and
		// carries exactly the capability's saved NBT.
		Object[] login = BleachPacketHandler.CHANNEL.sent.get(BleachPacketHandler.CHANNEL.sent.size() - 1);
		assertSame(p, login[0]);
		assertEquals(nbt(), ((MessageSyncPlayerData) login[1]).data);
	}

	@Test void playerRenderSetsTheFlagAndSendsTheData() {
		// The size before the command is the index of the first packet this command sends.
		int sent = BleachPacketHandler.CHANNEL.sent.size();
		run("bleach_kd_playerRender $ vastolorde true");
		assertTrue(cap.getRenderActive(12));
		assertEquals("Setting " + n + "'s VastoLorde Stat to : true.", last());
		Object[] packet = BleachPacketHandler.CHANNEL.sent.get(sent);
		assertSame(p, packet[0]);
		// 4096 is 1 << 12, so the render field stores flags as bits and only flag 12 is set.
		assertEquals(4096, ((MessageSyncPlayerData) packet[1]).data.func_74762_e("render"));
		// With the value "yes", flag 1 ends up off.
		run("bleach_kd_playerRender $ 1 yes");
		assertFalse(cap.getRenderActive(1));
	}

	@Test void triggerPowerOnlyReports() {
		CompoundNBT before = nbt();
		// Even with arguments such as -5 and 99999 the command returns 1, and the saved NBT text
		// stays unchanged.
		assertEquals(1, run("bleach_kd_trigger_power $ -5 99999"));
		assertEquals(before.toString(), nbt().toString());
	}

	@Test void resetPlayerKeepsPoolsUnlessPrestigeAndBareFormResetsTheSender() {
		run("bleach_kd_addReiryoku $ 70");
		run("bleach_kd_setMask $ 5");
		// With false, reiryoku pool 0 keeps its 70, but mask slot 1 goes back to 0.
		assertEquals(1, run("bleach_kd_resetPlayer $ false"));
		assertEquals("Resetting Players Bleach Data for " + n, last());
		assertEquals(70, cap.getReiryoku(0));
		assertEquals(0, nbt().func_74759_k("mask")[1]);
		// Without arguments the command acts on its sender, p, and clears pool 0 as well. The
		// message reaches p itself.
		assertEquals(1, run(p.func_195051_bN(), "bleach_kd_resetPlayer"));
		assertEquals(0, cap.getReiryoku(0));
		assertTrue(p.received.contains("Resetting Players Bleach Data for " + n));
	}

	@Test void combatStyleAndSpecial() {
		run("bleach_kd_setCombatStyle $ 2 -1");
		// A special of -1 is stored as given.
		assertEquals(2, nbt().func_74762_e("combatStyle"));
		assertEquals(-1, nbt().func_74762_e("combatSpecial"));
		assertEquals("Setting " + n + "'s Combat Style to " + BleachLib.getCombatStringStyle(2) + ", " + BleachLib.getCombatStringSpec(-1) + ".", last());
	}

	@Test void elementByNameIndexAndKeep() {
		// ICE names element 1, and index 7 stores -3 as given. A name with no value only reports
		// the kept 50.
		run("bleach_kd_setElement $ ICE 50");
		assertEquals(50, cap.getPoints(1));
		run("bleach_kd_setElement $ 7 -3");
		assertEquals(-3, cap.getPoints(7));
		run("bleach_kd_setElement $ ice");
		assertEquals("Setting " + n + "'s Ice Element to : 50.", last());
		// Index 8 fails the 0–7 range check and returns 0.
		assertEquals(0, run("bleach_kd_setElement $ 8 1"));
		assertEquals("An unexpected error occurred trying to execute that command: 8 is out of range, expected 0 to 7", last());
	}

	@Test void hollowPartBoundsKeepAndRandom() {
		run("bleach_kd_setHPart $ head 3");
		run("bleach_kd_setHPart $ texture 2");
		assertEquals(3, cap.getHead());
		assertEquals(2, cap.getHTex());
		// Above the part's bound of 5 the command is refused, and the head stays 3.
		assertEquals(0, run("bleach_kd_setHPart $ head 99"));
		assertEquals("Value is too high for Head, must be at most 5", last());
		// Part index 0 is the head. A value of -1 keeps it at 3, and -2 on legs picks a random
		// value in 0..3.
		run("bleach_kd_setHPart $ 0 -1");
		assertEquals(3, cap.getHead());
		run("bleach_kd_setHPart $ legs -2");
		assertTrue(cap.getLegs() >= 0 && cap.getLegs() <= 3);
		// An unknown word is then read as a number and fails.
		assertEquals(0, run("bleach_kd_setHPart $ wings 1"));
		assertEquals("An unexpected error occurred trying to execute that command: 'wings' is not a number", last());
	}

	@Test void hollowPartsKeepAndRandom() {
		cap.setArms(2);
		// In this order, -1 keeps the third value (arms) at 2 and -2 randomises the fifth (tail).
		// So the expected message reads the tail back from the capability.
		run("bleach_kd_setHParts $ 1 2 -1 3 -2 1");
		assertEquals("Setting " + n + "'s Hollow Parts to : 1, 2, 2, 3, " + cap.getTail() + ", 1.", last());
		assertEquals(2, cap.getArms());
		assertEquals(3, cap.getLegs());
		// A 4 for the fourth value (legs) exceeds the parser's bound of 3, so nothing is set.
		assertEquals(0, run("bleach_kd_setHParts $ 1 2 -1 4 0 0"));
		assertEquals("Integer must not be more than 3, found 4", server.console.get(server.console.size() - 2));
	}

	@Test void hollowKillsKeepWithMinusOne() {
		cap.setHollowKillCountArray(new int[] {9, 9, 9, 9, 9, 9, 9, 9});
		// -1 keeps entry 1 at 9. Every other entry takes its argument.
		run("bleach_kd_setHollowKills $ 1 -1 3 4 5 6 7 8");
		assertArrayEquals(new int[] {1, 9, 3, 4, 5, 6, 7, 8}, cap.getHollowKillCountArray());
		assertEquals("Setting " + n + "'s Hollow Kills to : 1, 9, 3, 4, 5, 6, 7, 8.", last());
	}

	@Test void maskSetsSlotOneAndRandomStaysBelow22() {
		run("bleach_kd_setMask $ 5");
		assertEquals("Setting " + n + "'s Mask type to 5", last());
		assertEquals(5, nbt().func_74759_k("mask")[1]);
		run("bleach_kd_setMask $ -10");
		// -10 picks a random mask, which the test bounds to below 22.
		assertTrue(nbt().func_74759_k("mask")[1] < 22);
	}

	@Test void statsSetClearExpAndKeep() {
		cap.addStatExp(1, 60);
		cap.setBleachStat(2, 7);
		// Setting stat 1 to 20 clears its 60 experience, and -1 keeps stat 2 at 7.
		run("bleach_kd_setStats $ 10 20 -1 40 50 60 70 80");
		assertEquals(20, cap.getBleachStat(1));
		assertEquals(0, cap.getBleachStatExp(1));
		assertEquals(7, cap.getBleachStat(2));
		assertEquals(80, cap.getBleachStat(8));
		assertEquals("Setting " + n + "'s Bleach Stats to : 10, 20, 7, 40, 50, 60, 70, 80.", last());
	}

	@Test void typeByNameWithTextureBoundAndNull() {
		// A name is accepted. The message uses the element's translation key, and texture 0 stores
		// zType and zTexture as 0.
		assertEquals(1, run("bleach_kd_setType $ fire 0"));
		assertEquals("Setting " + n + "'s Element Type to bleach.element.fire", last());
		assertEquals(0, nbt().func_74762_e("zType"));
		assertEquals(0, nbt().func_74762_e("zTexture"));
		// Texture 99 is beyond the bound, so -1 is stored.
		run("bleach_kd_setType $ 2 99");
		assertEquals(2, nbt().func_74762_e("type"));
		assertEquals(-1, nbt().func_74762_e("zTexture"));
		// "random" picks a type in 0..17.
		run("bleach_kd_setType $ random");
		assertTrue(nbt().func_74762_e("type") >= 0 && nbt().func_74762_e("type") < 18);
		cap.setShikaiItem(new ItemStack(BleachItems.zanpakuto.get()));
		// "null" resets type and zType to -1 and empties the shikai item.
		assertEquals(1, run("bleach_kd_setType $ null"));
		assertEquals("Setting " + n + "'s Element Type to bleach.element.null", last());
		assertEquals(-1, nbt().func_74762_e("type"));
		assertEquals(-1, nbt().func_74762_e("zType"));
		assertTrue(ItemStack.func_199557_a(nbt().func_74775_l("shikaiItem")).func_190926_b());
	}

	@Test void earthTypeIsCancelledByConfig() {
		BleachConfiguration.disableEarthShikai.set(true);
		try {
			assertEquals(0, run("bleach_kd_setType $ earth"));
			assertEquals("Earth Type is disabled via config - command cancelled.", last());
			// The type keeps its initial -1.
			assertEquals(-1, nbt().func_74762_e("type"));
		} finally {
			BleachConfiguration.disableEarthShikai.set(false);
		}
	}

	@Test void unlockedPowerByNameOrIndex() {
		// "Quincy" names power index 4.
		run("bleach_kd_setUnlockedPower $ Quincy 3");
		assertEquals(3, cap.getUnlockedPower(4));
		assertEquals("Setting " + n + "'s quincy power to 3", last());
		// Index 0 with value 4 makes the player count as a Quincy.
		run("bleach_kd_setUnlockedPower $ 0 4");
		assertTrue(cap.isQuincy());
		run("bleach_kd_setUnlockedPower $ quincy");
		// With no value, the named power resets to 0.
		assertEquals(0, cap.getUnlockedPower(4));
		assertEquals(0, run("bleach_kd_setUnlockedPower $ 8"));
		assertEquals("An unexpected error occurred trying to execute that command: 8 is out of range, expected 0 to 7", last());
	}

	@Test void zanpakutoNameTurnsHashesIntoSpaces() {
		// The argument is quoted so that its real space survives. Each # then becomes a space too.
		run("bleach_kd_setZName $ \"Red#Moon x\"");
		assertEquals("Red Moon x", nbt().func_74779_i("zName"));
		assertEquals("Setting " + n + "'s Zanpakuto Name to Red Moon x", last());
	}

	@Test void spiritFillsTheTargetOrTheSender() {
		run("bleach_kd_addReiryoku $ 90");
		// Fills current spirit energy up to 90, the reiryoku just added.
		run("bleach_kd_spirit $");
		assertEquals(90, cap.getSpiritEnergy());
		cap.setCurrentSpiritEnergy(0);
		assertEquals(1, run(p.func_195051_bN(), "bleach_kd_spirit"));
		assertEquals(90, cap.getSpiritEnergy());
		// The console with no target has no player to fill, so the command returns 0.
		assertEquals(0, run("bleach_kd_spirit"));
		assertEquals("A player is required to run this command here", last());
	}

	@Test void wordArgumentsCompleteTheirNames() {
		// Prefixes match regardless of case ("f" gives Fire), and several matches come back
		// sorted.
		assertEquals("[VastoLorde]", complete("bleach_kd_playerRender $ Va"));
		assertEquals("[Fire]", complete("bleach_kd_setElement $ f"));
		assertEquals("[Tail, Texture]", complete("bleach_kd_setHPart $ t"));
		assertEquals("[lava, light, lightning, lunar]", complete("bleach_kd_setType $ l"));
		assertEquals("[shinigami, sinner, spirit]", complete("bleach_kd_setUnlockedPower $ s"));
	}

	String complete(String line) {
		// Parses the partial line as the console, then waits on the future for the suggestions at
		// its end.
		List<Suggestion> list = server.func_195571_aL().func_197054_a().getCompletionSuggestions(server.func_195571_aL().func_197054_a().parse(line.replace("$", n), server.func_195573_aM())).join().getList();
		return list.stream().map(Suggestion::getText).collect(Collectors.toList()).toString();
	}

	@Test void parserRefusesOutOfBoundsArguments() {
		assertEquals(0, run("bleach_kd_setMask $ 99"));
		// Parser bounds refuse the argument before the command runs. The bound text is one line
		// before the last.
		assertEquals("Integer must not be more than 22, found 99", server.console.get(server.console.size() - 2));
		assertEquals(0, run("bleach_kd_setHColour $ -3 0 0"));
		assertEquals("Float must not be less than -2.0, found -3.0", server.console.get(server.console.size() - 2));
		// A player name that matches no one fails with a single line.
		assertEquals(0, run("bleach_kd_setMask Nobody 1"));
		assertEquals("No player was found", last());
	}

	@Test void commandsNeedPermissionLevelTwo() {
		// Joined with false, this player lacks the permission, and the command is unknown to it.
		ServerPlayerEntity guest = server.func_184103_al().join(n + "guest", false);
		assertEquals(0, run(guest.func_195051_bN(), "bleach_kd_setMask " + n + " 5"));
		assertEquals("Unknown command", guest.received.get(0));
		// p, joined with true, can run the same command.
		assertEquals(1, run(p.func_195051_bN(), "bleach_kd_setMask " + n + " 5"));
	}
}
