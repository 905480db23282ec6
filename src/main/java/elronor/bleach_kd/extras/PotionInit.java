/*
 * Holds the mod's status effects in a deferred register; for now only the beneficial meditation
 * effect.
 */
package elronor.bleach_kd.extras;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PotionInit {
	public static final DeferredRegister<Effect> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "bleach_kd");

	// Given by the meditation seat
	public static final RegistryObject<Effect> MEDITATION = POTIONS.register("meditation", () -> new Effect(EffectType.BENEFICIAL, 0x9FD8FF) { });
}
