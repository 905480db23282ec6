/*
 * Declares the per-player data that the mod reads and changes: energy and reiryoku pools, race and
 * powers, stats, hollow looks, zanpakuto settings, render flags and timers.
 * BleachPlayerCapabilities implements it. Changes reach a client only through sendUpdate, which
 * sends the whole saveNBT tag. consume and replenish send it by themselves, while the plain
 * setters do not.
 */
package elronor.bleach_kd.capabilities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * A player's Bleach data, attached to every player by BleachProvider.
 */
public interface IBleachPlayerCap {
	// Reiryoku pools 0 to 3
	void addReiryoku(int type, int amount);
	/**
	 * Calls addReiryoku with the amount negated. Pools never drop below 0, and the current
	 * energies are clamped to the new maxima.
	 */
	void reduceReiryoku(int type, int amount);
	int getReiryoku(int type);

	// Spirit and quincy energy
	int getMaxSpirit();
	int getSpiritEnergy();
	int getQuincyEnergy();
	/**
	 * Clamps to 0..getMaxSpirit, so with a maximum of 50 a value of 80 stores 50 and -5 stores 0.
	 */
	void setCurrentSpiritEnergy(int value);
	void consumeSpiritEnergy(int amount, PlayerEntity player);
	void replenishSpiritEnergy(int amount, PlayerEntity player);
	void consumeQuincyEnergy(int amount, PlayerEntity player);
	/**
	 * The test is strict: 10 energy against an amount of 10 gives false.
	 */
	boolean isEnergyMoreThan(int amount, int type);

	// Powers and race
	int getUnlockedPower(int power);
	void setUnlockedPower(int power, int level);
	int getActivePower(int power);
	int getAbilityLevel(int ability);
	/**
	 * The race checks read unlocked power 0: 2 is shinigami, 3 is hollow and 4 is quincy.
	 */
	boolean isShinigamiRace();
	boolean isHollowBASE();
	boolean isQuincy();
	boolean isArrancar();
	boolean isHollow();
	boolean isAscended();
	boolean quincySealed();
	boolean canUseSheath();

	// Stats 0 to 8 and spirit experience
	int getBleachStat(int stat);
	void setBleachStat(int stat, int value);
	void addStat(int stat, int amount, boolean overCap);
	int getBleachStatExp(int stat);
	/**
	 * With a cap of 100, stat 99 and exp 50, adding 180 gives 230. One level is taken, leaving
	 * stat 100 and exp 130, which is then cut to 99 because the stat is at its cap.
	 */
	void addStatExp(int stat, int amount);
	/**
	 * With sxp at 7, adding 25 gives 32. That raises pool 0 by 3 and leaves sxp at 2.
	 */
	void addSXP(int amount);

	// Hollow form
	int getHollowPart(int part);
	void setHollowPart(int part, int value);
	/**
	 * Unlike the two-argument form, this picks a random non-zero variant for the part.
	 */
	void setHollowPart(int part);
	int getHead();
	int getBack();
	int getArms();
	int getLegs();
	int getTail();
	void setHead(int value);
	void setBack(int value);
	void setArms(int value);
	void setLegs(int value);
	void setTail(int value);
	int getHTex();
	void setHTex(int value);
	void randMaskSkin();
	float getHColorR();
	float getHColorG();
	float getHColorB();
	void setHColorR(float value);
	void setHColorG(float value);
	void setHColorB(float value);
	void randomizeHollow(boolean fullCheck, boolean partsRestrict);
	void addHollowType(int type, int amount);
	int getHollowType(int type);
	void setHollowTypes(int type, int value);
	/**
	 * With types {1,2,0,0,3,4}, partsOnly gives 6 and otherwise 10.
	 */
	int getHollowTypeTotal(boolean partsOnly);
	/**
	 * The getter returns a copy. The setter copies only up to the shorter of the two lengths.
	 */
	int[] getHollowKillCountArray();
	void setHollowKillCountArray(int[] kills);
	void setMaskData(int slot, int value);

	// Elements and zanpakuto
	int getPoints(int element);
	void setPoints(int element, int value);
	void setType(int type);
	void setZType(int type);
	void setType2(int type);
	void setZType2(int type);
	void setZTexture(int texture);
	void setZName(String name);
	void setZCombatStyle(int style);
	void setZCombatSpecial(int special);
	void setShikaiItem(ItemStack stack);
	ItemStack getSheathItem();

	// Render flags 0 to 13 and timers
	boolean getRenderActive(int render);
	void setRenderActive(int render, boolean value);
	int getTimer(int timer);
	void setTimer(int timer, int value);

	// Weapons and armour
	void deactivate(ItemStack stack, int slot, PlayerEntity player);
	boolean fullOutfit(int faction, PlayerEntity player);

	/**
	 * Without prestige, the reiryoku and unlocked arrays survive; everything else goes back to its
	 * defaults.
	 */
	void resetPlayerData(boolean prestige);
	void sendUpdate(ServerPlayerEntity player);
	/**
	 * The packet goes only to the client of `to`.
	 */
	void sendUpdate(PlayerEntity about, ServerPlayerEntity to);
	CompoundNBT saveNBT();
	/**
	 * Resets first, then fills in only the keys that are present.
	 */
	void loadNBT(CompoundNBT nbt);
}
