/*
 * Declares the mod's entity types in one deferred register, each with a spawn classification and a
 * hitbox size. Three helpers feed one path: person() fixes a 0.6 by 1.8 creature box, hollow()
 * derives the box from one size, and register() wraps a builder in a supplier for the register.
 * The register must be attached to the mod event bus for those suppliers to run; until then every
 * RegistryObject field here is empty and get() on it fails.
 */
package elronor.bleach_kd.entities;

import static net.minecraft.entity.EntityClassification.*;

import elronor.bleach_kd.entities.hollows.EntityHollow;
import elronor.bleach_kd.entities.hollows.EntityHollowFishboneD;
import elronor.bleach_kd.entities.hollows.EntityHollowGrandFisher;
import elronor.bleach_kd.entities.projectiles.EntityEnergyArrow;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// The classification picks the spawn list: hollows MONSTER, people CREATURE, markers MISC
public class BleachEntities {
	/**
	 * The mod id is written out here and again in register()'s "bleach_kd:" prefix, so the two
	 * must stay the same.
	 */
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "bleach_kd");

	/**
	 * The hell butterfly reuses the person class but spawns as AMBIENT with a half-block box,
	 * making it a type of its own apart from the four people.
	 */
	public static final RegistryObject<EntityType<EntityShinigami>> SHINIGAMI = person("shinigami"), QUINCY = person("quincy"), WHOLE = person("whole"),
			DECOY = person("decoy"), HELLBUTTERFLY = register("hellbutterfly", EntityShinigami::new, AMBIENT, 0.5F, 0.5F);
	public static final RegistryObject<EntityType<EntityArrancar>> ARRANCAR = register("arrancar", EntityArrancar::new, CREATURE, 0.6F, 1.8F);

	/**
	 * Every hollow here shares one class and differs only in id and size; the float is the height,
	 * e.g. GILLIAN at 12.0 is 7.2 wide.
	 */
	public static final RegistryObject<EntityType<EntityHollow>> HOLLOW_BAT = hollow("hollow_bat", 1.0F), HOLLOW_BLAZE = hollow("hollow_blaze", 2.0F), HOLLOW_SPIDER = hollow("hollow_spider", 1.0F),
			HOLLOW_GOLEM = hollow("hollow_golem", 3.0F), HOLLOW_SNAKE = hollow("hollow_snake", 1.0F), HOLLOW_WASP = hollow("hollow_wasp", 1.5F),
			HOLLOW_STALKER = hollow("hollow_stalker", 2.5F), HOLLOW_ORE = hollow("hollow_ore", 2.0F), HOLLOW_WOLF = hollow("hollow_wolf", 1.5F),
			HOLLOW_MONKEY = hollow("hollow_monkey", 2.0F), HOLLOW_HONEYBADGER = hollow("hollow_honeybadger", 1.5F), HOLLOW_FISH = hollow("hollow_fish", 1.5F),
			HOLLOW_CREEPER = hollow("hollow_creeper", 2.0F), HOLLOW_SCORPION = hollow("hollow_scorpion", 1.5F), HOLLOW_LIZARD = hollow("hollow_lizard", 1.5F),
			HOLLOW_MANTIS = hollow("hollow_mantis", 2.5F), HOLLOW_PTERODACTYL = hollow("hollow_pterodactyl", 2.0F), HOLLOW_BIRD = hollow("hollow_bird", 1.5F),
			HOLLOW_WORM = hollow("hollow_worm", 1.0F), HOLLOW_CYCLOPS = hollow("hollow_cyclops", 3.5F), HOLLOW_GWAPPA = hollow("hollow_gwappa", 2.5F),
			SMALLHOLLOW_RAT = hollow("smallhollow_rat", 0.6F), SMALLHOLLOW_GECKO = hollow("smallhollow_gecko", 0.6F), GILLIAN = hollow("gillian", 12.0F),
			GILLIAN_MASKED = hollow("gillian_masked", 12.0F), ADJUCHAS = hollow("adjuchas", 3.0F), ADJUCHAS_LEVIATHAN = hollow("adjuchas_leviathan", 4.0F);
	/**
	 * The two named hollows get their own subclasses and set their width directly instead of
	 * taking hollow()'s 0.6 ratio: at height 3.0 that ratio would give 1.8, not 1.5.
	 */
	public static final RegistryObject<EntityType<EntityHollowGrandFisher>> HOLLOW_GRANDFISHER = register("hollow_grandfisher", EntityHollowGrandFisher::new, MONSTER, 1.5F, 3.0F);
	public static final RegistryObject<EntityType<EntityHollowFishboneD>> HOLLOW_FISHBONED = register("hollow_fishboned", EntityHollowFishboneD::new, MONSTER, 1.5F, 2.5F);

	/**
	 * These types are MISC, which ClientProxy uses to give any of them without its own renderer
	 * one that draws nothing.
	 */
	public static final RegistryObject<EntityType<EntityDroplet>> DROPLET = register("droplet", EntityDroplet::new, MISC, 0.25F, 0.25F);
	public static final RegistryObject<EntityType<EntityLightTarget>> LIGHT_TARGET = register("light_target", EntityLightTarget::new, MISC, 0.5F, 0.5F);
	public static final RegistryObject<EntityType<EntityLightningBall>> LIGHTNING_BALL = register("lightning_ball", EntityLightningBall::new, MISC, 0.5F, 0.5F);
	public static final RegistryObject<EntityType<EntityTowerBlast>> FIRE_TOWERBLAST = register("fire_towerblast", EntityTowerBlast::new, MISC, 1.0F, 3.0F);
	public static final RegistryObject<EntityType<EntitySeat>> SEAT = register("seat", EntitySeat::new, MISC, 0.1F, 0.1F);
	public static final RegistryObject<EntityType<EntitySenkaimon>> SENKAIMON = register("senkaimon", EntitySenkaimon::new, MISC, 3.0F, 4.0F);
	public static final RegistryObject<EntityType<EntityEnergyArrow>> ENERGY_ARROW = register("energy_arrow", EntityEnergyArrow::new, MISC, 0.5F, 0.5F);

	private static RegistryObject<EntityType<EntityShinigami>> person(String name) {
		return register(name, EntityShinigami::new, CREATURE, 0.6F, 1.8F);
	}

	private static RegistryObject<EntityType<EntityHollow>> hollow(String name, float size) {
		// Width is 0.6 of the height, the same ratio as the person box: size 2.5 gives 1.5 by 2.5.
		return register(name, EntityHollow::new, MONSTER, size * 0.6F, size);
	}

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.IFactory<T> factory, EntityClassification classification, float width, float height) {
		// The supplier runs only when the register fires, so each EntityType is built then; the
		// builder's id is the mod prefix plus the same name the entry is registered under.
		return ENTITIES.register(name, () -> EntityType.Builder.func_220322_a(factory, classification).func_220321_a(width, height).func_206830_a("bleach_kd:" + name));
	}
}
