package elronor.bleach_kd.capabilities;

import java.util.Arrays;
import java.util.Random;

import elronor.bleach_kd.BleachConfiguration;
import elronor.bleach_kd.armor.BleachItemArmor;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.items.IFullbringItem;
import elronor.bleach_kd.items.quincy.IQuincyMedium;
import elronor.bleach_kd.network.BleachPacketHandler;
import elronor.bleach_kd.network.MessageSyncPlayerData;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * Per-player data. Arrays are sized in reset(), and saveNBT writes them under the ARRAYS names in
 * arrays() order, so the two lists must stay in step.
 */
public class BleachPlayerCapabilities implements IBleachPlayerCap {
	// Variants of each hollow part and of the mask texture (0 = none)
	public static final int headCount = 5, backCount = 4, armsCount = 4, legsCount = 3, tailCount = 4, texCount = 3;
	// Shikai textures per CommandSetType.TYPES index (18 random and 19 null have one)
	public static final int[] getShikaiTex = {3, 3, 2, 2, 2, 2, 3, 3, 2, 2, 2, 3, 2, 2, 1, 2, 2, 2, 1, 1};
	// Part 5 is the extra part ItemReishi grows, with a single variant
	private static final int[] PART_COUNTS = {headCount, backCount, armsCount, legsCount, tailCount, 1};
	// Experience per stat level, and SXP per point of reiryoku pool 0
	private static final int STAT_EXP_COST = 100, SXP_COST = 10;
	private static final Random RAND = new Random();

	private int[] reiryoku, unlocked, active, ability, stats, statExp, parts, hollowTypes, kills, mask, points, timers;
	private boolean[] render;
	private int spirit, quincy, sxp, hTex, type, zType, type2, zType2, zTexture, combatStyle, combatSpecial;
	private float hR, hG, hB;
	private String zName;
	private ItemStack shikaiItem, sheathItem;

	public BleachPlayerCapabilities() {
		reset();
	}

	/**
	 * Every call makes fresh arrays. resetPlayerData holds on to the old reiryoku and unlocked
	 * arrays, so filling them in place would wipe what it keeps.
	 */
	private void reset() {
		reiryoku = new int[4];
		unlocked = new int[8];
		active = new int[8];
		ability = new int[8];
		stats = new int[9];
		statExp = new int[9];
		parts = new int[6];
		hollowTypes = new int[6];
		kills = new int[8];
		mask = new int[3];
		points = new int[8];
		timers = new int[10];
		// Timers start at -1, not 0; loadNBT keeps -1 for any timer the tag lacks.
		Arrays.fill(timers, -1);
		render = new boolean[14];
		spirit = quincy = sxp = 0;
		hTex = type = zType = type2 = zType2 = zTexture = combatStyle = combatSpecial = -1;
		hR = hG = hB = 1f;
		zName = "";
		shikaiItem = sheathItem = ItemStack.field_190927_a;
	}

	/**
	 * For example, clamp(-5, 10) is 0 and clamp(15, 10) is 10. A negative max gives 0.
	 */
	private static int clamp(int v, int max) {
		return Math.max(0, Math.min(v, max));
	}

	// Keeps the current energies within their maxima
	private void fit() {
		spirit = clamp(spirit, getMaxSpirit());
		quincy = clamp(quincy, reiryoku[2]);
	}

	private void sync(PlayerEntity player) {
		// Only the server sends. On the client a change stays local.
		if (player instanceof ServerPlayerEntity) sendUpdate((ServerPlayerEntity) player);
	}

	/**
	 * A pool never drops below 0. Lowering pool 0 or 2 pulls the current spirit or quincy energy
	 * down with it. A type outside 0-3 throws.
	 */
	@Override public void addReiryoku(int type, int amount) { reiryoku[type] = Math.max(0, reiryoku[type] + amount); fit(); }
	@Override public void reduceReiryoku(int type, int amount) { addReiryoku(type, -amount); }
	@Override public int getReiryoku(int type) { return reiryoku[type]; }

	@Override public int getMaxSpirit() { return reiryoku[0]; }
	@Override public int getSpiritEnergy() { return spirit; }
	@Override public int getQuincyEnergy() { return quincy; }
	@Override public void setCurrentSpiritEnergy(int value) { spirit = clamp(value, getMaxSpirit()); }
	/**
	 * Energy stops at 0; for example, 10 spirit minus 15 leaves 0, not -5.
	 */
	@Override public void consumeSpiritEnergy(int amount, PlayerEntity player) { setCurrentSpiritEnergy(spirit - amount); sync(player); }
	@Override public void consumeQuincyEnergy(int amount, PlayerEntity player) { quincy = clamp(quincy - amount, reiryoku[2]); sync(player); }

	// Quincy energy has no refill of its own: it is replenished along with spirit energy
	@Override
	public void replenishSpiritEnergy(int amount, PlayerEntity player) {
		setCurrentSpiritEnergy(spirit + amount);
		// Each call adds the same amount to both, each capped by its own pool.
		quincy = clamp(quincy + amount, reiryoku[2]);
		sync(player);
	}

	// Type 0 tests spirit energy, 1 quincy energy
	@Override public boolean isEnergyMoreThan(int amount, int type) { return (type == 1 ? quincy : spirit) > amount; }

	@Override public int getUnlockedPower(int power) { return unlocked[power]; }
	@Override public void setUnlockedPower(int power, int level) { unlocked[power] = level; }
	@Override public int getActivePower(int power) { return active[power]; }
	@Override public int getAbilityLevel(int ability) { return this.ability[ability]; }

	// The race is unlocked power 0, an index of CommandSetUnlockedPower.POWERS
	@Override public boolean isShinigamiRace() { return unlocked[0] == 2; }
	@Override public boolean isHollowBASE() { return unlocked[0] == 3; }
	@Override public boolean isQuincy() { return unlocked[0] == 4; }
	// A hollow whose hollow power (3) is at level 2 or more has become an arrancar
	@Override public boolean isArrancar() { return isHollowBASE() && unlocked[3] >= 2; }
	// A hollow that is not (yet) an arrancar
	@Override public boolean isHollow() { return isHollowBASE() && !isArrancar(); }
	// Ascended: the spirit power (1) is at level 10, the top level the command gives
	@Override public boolean isAscended() { return unlocked[1] >= 10; }
	// A quincy wearing the Sanrei glove (render flag 13) has its powers sealed
	@Override public boolean quincySealed() { return isQuincy() && render[13]; }
	// Shinigami and arrancar carry a sheathed blade
	@Override public boolean canUseSheath() { return isShinigamiRace() || isArrancar(); }

	@Override public int getBleachStat(int stat) { return stats[stat]; }
	@Override public void setBleachStat(int stat, int value) { stats[stat] = value; }
	@Override public int getBleachStatExp(int stat) { return statExp[stat]; }

	// overCap lets the stat pass its config cap; either way it stays at 0 or more
	@Override
	public void addStat(int stat, int amount, boolean overCap) {
		// For example, a stat of 98 plus 5 with cap 100 gives 100; with overCap it gives 103.
		int v = Math.max(0, stats[stat] + amount);
		stats[stat] = overCap ? v : Math.min(v, BleachConfiguration.statMaxDefaults[stat]);
	}

	// Every STAT_EXP_COST exp raises the stat by one up to its cap; a negative amount only lowers exp (not below 0)
	@Override
	public void addStatExp(int stat, int amount) {
		// For example, with exp 30, stat 99 and cap 100, adding 250 gives exp 280. That makes one
		// level (stat 100), leaving 180, which is cut to 99. A stat already over its cap gains
		// nothing.
		int cap = BleachConfiguration.statMaxDefaults[stat], exp = Math.max(0, statExp[stat] + amount);
		while (exp >= STAT_EXP_COST && stats[stat] < cap) {
			exp -= STAT_EXP_COST;
			stats[stat]++;
		}
		// At the cap exp stops short of a further level
		statExp[stat] = stats[stat] >= cap ? Math.min(exp, STAT_EXP_COST - 1) : exp;
	}

	// Every SXP_COST spirit experience raises reiryoku pool 0 (the spirit maximum) by one
	@Override
	public void addSXP(int amount) {
		// For example, sxp 7 plus 25 makes 32, adding 3 to pool 0 and keeping 2. sxp never goes
		// below 0, so pool 0 only grows here and fit() is not needed.
		sxp = Math.max(0, sxp + amount);
		reiryoku[0] += sxp / SXP_COST;
		sxp %= SXP_COST;
	}

	@Override public int getHollowPart(int part) { return parts[part]; }
	@Override public void setHollowPart(int part, int value) { parts[part] = value; }
	// Grows the part: a random variant from 1 to that part's count
	@Override public void setHollowPart(int part) { parts[part] = 1 + RAND.nextInt(PART_COUNTS[part]); }
	@Override public int getHead() { return parts[0]; }
	@Override public int getBack() { return parts[1]; }
	@Override public int getArms() { return parts[2]; }
	@Override public int getLegs() { return parts[3]; }
	@Override public int getTail() { return parts[4]; }
	@Override public void setHead(int value) { parts[0] = value; }
	@Override public void setBack(int value) { parts[1] = value; }
	@Override public void setArms(int value) { parts[2] = value; }
	@Override public void setLegs(int value) { parts[3] = value; }
	@Override public void setTail(int value) { parts[4] = value; }
	@Override public int getHTex() { return hTex; }
	@Override public void setHTex(int value) { hTex = value; }
	/**
	 * The result runs from 0 to texCount, so 0 (no texture) can come up.
	 */
	@Override public void randMaskSkin() { hTex = RAND.nextInt(texCount + 1); }
	@Override public float getHColorR() { return hR; }
	@Override public float getHColorG() { return hG; }
	@Override public float getHColorB() { return hB; }
	@Override public void setHColorR(float value) { hR = value; }
	@Override public void setHColorG(float value) { hG = value; }
	@Override public void setHColorB(float value) { hB = value; }

	// partsRestrict: only grown parts are re-rolled (to another non-zero variant), otherwise each of
	// parts 0-4 gets 0 (none) to its count; fullCheck: the extra part, mask texture and colour are re-rolled too
	@Override
	public void randomizeHollow(boolean fullCheck, boolean partsRestrict) {
		// Without fullCheck, part 5 keeps its value. With fullCheck and no restriction, it gets 0
		// or 1.
		for (int i = 0; i < (fullCheck ? 6 : 5); i++) {
			if (!partsRestrict) parts[i] = RAND.nextInt(PART_COUNTS[i] + 1);
			else if (parts[i] != 0) setHollowPart(i);
		}
		if (fullCheck) {
			randMaskSkin();
			// Each channel is drawn from 0 up to but not including 1.
			hR = RAND.nextFloat();
			hG = RAND.nextFloat();
			hB = RAND.nextFloat();
		}
	}

	@Override public void addHollowType(int type, int amount) { hollowTypes[type] += amount; }
	@Override public int getHollowType(int type) { return hollowTypes[type]; }
	@Override public void setHollowTypes(int type, int value) { hollowTypes[type] = value; }

	// partsOnly sums types 0-4 (one per part); otherwise type 5 is added
	@Override
	public int getHollowTypeTotal(boolean partsOnly) {
		int total = partsOnly ? 0 : hollowTypes[5];
		for (int i = 0; i < 5; i++) total += hollowTypes[i];
		return total;
	}

	/**
	 * This returns a copy, so callers cannot change the counts through it.
	 */
	@Override public int[] getHollowKillCountArray() { return kills.clone(); }
	@Override public void setHollowKillCountArray(int[] kills) { copy(kills, this.kills); }
	@Override public void setMaskData(int slot, int value) { mask[slot] = value; }

	@Override public int getPoints(int element) { return points[element]; }
	@Override public void setPoints(int element, int value) { points[element] = value; }
	@Override public void setType(int type) { this.type = type; }
	@Override public void setZType(int type) { zType = type; }
	@Override public void setType2(int type) { type2 = type; }
	@Override public void setZType2(int type) { zType2 = type; }
	@Override public void setZTexture(int texture) { zTexture = texture; }
	@Override public void setZName(String name) { zName = name; }
	@Override public void setZCombatStyle(int style) { combatStyle = style; }
	@Override public void setZCombatSpecial(int special) { combatSpecial = special; }
	@Override public void setShikaiItem(ItemStack stack) { shikaiItem = stack; }
	@Override public ItemStack getSheathItem() { return sheathItem; }

	@Override public boolean getRenderActive(int render) { return this.render[render]; }
	@Override public void setRenderActive(int render, boolean value) { this.render[render] = value; }
	@Override public int getTimer(int timer) { return timers[timer]; }
	@Override public void setTimer(int timer, int value) { timers[timer] = value; }

	// Puts the weapon's slot (its index in the inventory part holding it) back to what it came from: a fullbring's
	// medium, or a quincy bow stored in a new pendant of its kind; other items stay
	@Override
	public void deactivate(ItemStack stack, int slot, PlayerEntity player) {
		// The stack is matched by identity below, so the slot must still hold this very stack
		// object.
		Item item = stack.func_77973_b();
		ItemStack back;
		if (item instanceof IFullbringItem) back = ((IFullbringItem) item).getFullbringMedium(stack);
		else if (item == BleachItems.quincyBow.get() || item == BleachItems.quincyWeb.get() || item == BleachItems.quincyLeztzBow.get()) {
			// The bow maps to pendant0, the web to pendant1 and the Leztz bow to pendant3.
			back = new ItemStack(item == BleachItems.quincyBow.get() ? BleachItems.pendant0.get() : item == BleachItems.quincyWeb.get() ? BleachItems.pendant1.get() : BleachItems.pendant3.get());
			((IQuincyMedium) back.func_77973_b()).setStoredBow(back, stack);
		} else return;
		PlayerInventory inv = player.field_71071_by;
		// Each of the three inventory lists is tried in turn. The first whose slot holds this
		// exact stack is changed; if none does, nothing changes.
		for (NonNullList<ItemStack> list : Arrays.asList(inv.field_70462_a, inv.field_70460_b, inv.field_184439_c)) {
			if (slot < list.size() && list.get(slot) == stack) {
				list.set(slot, back);
				return;
			}
		}
	}

	// Every armour slot holds a BleachItemArmor piece of the faction
	@Override
	public boolean fullOutfit(int faction, PlayerEntity player) {
		// An empty slot fails the test, so every armour slot must be filled.
		for (ItemStack s : player.field_71071_by.field_70460_b) {
			if (!(s.func_77973_b() instanceof BleachItemArmor) || ((BleachItemArmor) s.func_77973_b()).getFaction() != faction) return false;
		}
		return true;
	}

	// A prestige reset clears everything; otherwise the reiryoku pools and unlocked powers (race included) stay
	@Override
	public void resetPlayerData(boolean prestige) {
		// The references are kept before reset() replaces the arrays.
		int[] rei = reiryoku, unl = unlocked;
		reset();
		if (!prestige) {
			reiryoku = rei;
			unlocked = unl;
		}
	}

	@Override public void sendUpdate(ServerPlayerEntity player) { sendUpdate(player, player); }

	// Sends this data (about's) to the client of `to`
	@Override
	public void sendUpdate(PlayerEntity about, ServerPlayerEntity to) {
		// The whole saveNBT() is sent each time, not just what changed.
		BleachPacketHandler.CHANNEL.send(PacketDistributor.PLAYER.with(() -> to), new MessageSyncPlayerData(saveNBT()));
	}

	/**
	 * Same order as arrays(): a key's position ties it to its array.
	 */
	private static final String[] ARRAYS = {"reiryoku", "unlocked", "active", "ability", "stats", "statExp", "parts", "hollowTypes", "kills", "mask", "points", "timers"};

	private int[][] arrays() {
		return new int[][] {reiryoku, unlocked, active, ability, stats, statExp, parts, hollowTypes, kills, mask, points, timers};
	}

	private static void copy(int[] from, int[] to) {
		// Copies the shorter length. For example, a saved 6-entry array put into an 8-entry one
		// leaves the last two at their reset values.
		System.arraycopy(from, 0, to, 0, Math.min(from.length, to.length));
	}

	private static int getInt(CompoundNBT nbt, String key, int def) {
		return nbt.func_74764_b(key) ? nbt.func_74762_e(key) : def;
	}

	private static float getFloat(CompoundNBT nbt, String key) {
		// The default of 1f matches the colour reset() gives.
		return nbt.func_74764_b(key) ? nbt.func_74760_g(key) : 1f;
	}

	@Override
	public CompoundNBT saveNBT() {
		CompoundNBT nbt = new CompoundNBT();
		int[][] a = arrays();
		// Clones, so the tag does not share the live arrays.
		for (int i = 0; i < a.length; i++) nbt.func_74783_a(ARRAYS[i], a[i].clone());
		int bits = 0;
		// The 14 flags fit in one int, with bit i for flag i; more than 31 flags would not fit.
		for (int i = 0; i < render.length; i++) if (render[i]) bits |= 1 << i;
		nbt.func_74768_a("render", bits);
		nbt.func_74768_a("spirit", spirit);
		nbt.func_74768_a("quincy", quincy);
		nbt.func_74768_a("sxp", sxp);
		nbt.func_74768_a("hTex", hTex);
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("zType", zType);
		nbt.func_74768_a("type2", type2);
		nbt.func_74768_a("zType2", zType2);
		nbt.func_74768_a("zTexture", zTexture);
		nbt.func_74768_a("combatStyle", combatStyle);
		nbt.func_74768_a("combatSpecial", combatSpecial);
		nbt.func_74776_a("hR", hR);
		nbt.func_74776_a("hG", hG);
		nbt.func_74776_a("hB", hB);
		nbt.func_74778_a("zName", zName);
		// An empty stack is saved as well, so both keys are always present.
		nbt.func_218657_a("shikaiItem", shikaiItem.func_77955_b(new CompoundNBT()));
		nbt.func_218657_a("sheathItem", sheathItem.func_77955_b(new CompoundNBT()));
		return nbt;
	}

	// Missing keys keep their defaults
	@Override
	public void loadNBT(CompoundNBT nbt) {
		// Reset first so that anything absent from the tag keeps its default.
		reset();
		int[][] a = arrays();
		for (int i = 0; i < a.length; i++) if (nbt.func_74764_b(ARRAYS[i])) copy(nbt.func_74759_k(ARRAYS[i]), a[i]);
		// Missing render, spirit, quincy or sxp keys read as 0, the same as their defaults.
		int bits = nbt.func_74762_e("render");
		for (int i = 0; i < render.length; i++) render[i] = (bits >> i & 1) != 0;
		spirit = nbt.func_74762_e("spirit");
		quincy = nbt.func_74762_e("quincy");
		sxp = nbt.func_74762_e("sxp");
		// The -1 defaults are given again because a missing int would read as 0.
		hTex = getInt(nbt, "hTex", -1);
		type = getInt(nbt, "type", -1);
		zType = getInt(nbt, "zType", -1);
		type2 = getInt(nbt, "type2", -1);
		zType2 = getInt(nbt, "zType2", -1);
		zTexture = getInt(nbt, "zTexture", -1);
		combatStyle = getInt(nbt, "combatStyle", -1);
		combatSpecial = getInt(nbt, "combatSpecial", -1);
		hR = getFloat(nbt, "hR");
		hG = getFloat(nbt, "hG");
		hB = getFloat(nbt, "hB");
		zName = nbt.func_74779_i("zName");
		// A stack is read only when its key is present; otherwise it stays empty.
		if (nbt.func_74764_b("shikaiItem")) shikaiItem = ItemStack.func_199557_a(nbt.func_74775_l("shikaiItem"));
		if (nbt.func_74764_b("sheathItem")) sheathItem = ItemStack.func_199557_a(nbt.func_74775_l("sheathItem"));
	}
}
