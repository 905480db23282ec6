/*
 * Registers the bow firing sound through a deferred register.
 */
package elronor.bleach_kd.events;

import elronor.bleach_kd.BleachMod;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BleachSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, BleachMod.MODID);
	/**
	 * Built eagerly so the static field can be played directly; the supplier in the static block
	 * just hands back this same instance when the register fires.
	 */
	public static final SoundEvent bowfire = new SoundEvent(new ResourceLocation(BleachMod.MODID, "bowfire"));

	static {
		SOUNDS.register("bowfire", () -> bowfire);
	}
}
