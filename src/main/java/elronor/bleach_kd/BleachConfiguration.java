/*
 * Declares the mod's common config spec. Each option is defined on one shared builder with a
 * comment, a key and a default. SPEC is then built from that builder, so it holds exactly the
 * options defined above it. Other code reads the current values through the static fields.
 * statMaxDefaults is a plain array outside the spec, and it gives the cap for each stat.
 */
package elronor.bleach_kd;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;

/**
 * The mod's common config (bleach_kd-common.toml).
 */
public class BleachConfiguration {
	/**
	 * Static fields are initialized in textual order, so every option must be defined on this
	 * builder before SPEC is built.
	 */
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	public static final BooleanValue debugDISABLE = BUILDER.comment("true opens the bleach_kd_DEBUG command").define("debugDISABLE", false);
	public static final BooleanValue disableEarthShikai = BUILDER.comment("Forbid the earth element").define("disableEarthShikai", false);
	/**
	 * -1 is the lowest allowed value and means the item's own amount; anything else from 0 to 1000
	 * replaces it.
	 */
	public static final ForgeConfigSpec.IntValue drainShikaiBlade = BUILDER.comment("Spirit drained by a fullbring blade; -1 uses the item's own amount")
			.defineInRange("drainShikaiBlade", -1, -1, 1000);
	public static final BooleanValue hollowTargetHollow = BUILDER.comment("Hollows also attack hollow players").define("hollowTargetHollow", false);
	public static final BooleanValue ignoreSpiritForAttack = BUILDER.comment("Hollows attack players of any spirit").define("ignoreSpiritForAttack", false);
	public static final BooleanValue ignoreSpiritForRender = BUILDER.comment("Hollows also target low-spirit players in a soul chain").define("ignoreSpiritForRender", false);
	public static final BooleanValue onHitLimiter = BUILDER.comment("Each fullbring hit lowers the attack stat").define("onHitLimiter", false);
	public static final BooleanValue removeGargantaRequirements = BUILDER.comment("Garganta needs no reiryoku or ability").define("removeGargantaRequirements", false);
	public static final BooleanValue removeHollowEvolution = BUILDER.comment("Hollowed reishi no longer grows hollow parts").define("removeHollowEvolution", false);
	public static final BooleanValue restrictHuecoMundo = BUILDER.comment("Only creative players may enter Hueco Mundo").define("restrictHuecoMundo", false);

	/**
	 * Built last, after every define call, so that all the options above belong to the spec.
	 */
	public static final ForgeConfigSpec SPEC = BUILDER.build();

	// Caps of stats 0-8: str, agi, end, atk, weap, range, magi, reiatsucon, reishimanip
	public static final int[] statMaxDefaults = {100, 100, 100, 100, 100, 100, 100, 100, 100};
}
