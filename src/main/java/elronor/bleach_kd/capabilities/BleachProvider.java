/*
 * Gives each provider its own BleachPlayerCapabilities instance and exposes it under BLEACH_CAP.
 * Saving and loading pass straight to the data's saveNBT and loadNBT. register() adds the
 * capability type with a Storage and a factory, and Forge injects the result into BLEACH_CAP.
 * Storage accepts only compound tags.
 */
package elronor.bleach_kd.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Holds one player's Bleach data and saves it with the player.
 */
public class BleachProvider implements ICapabilitySerializable<CompoundNBT> {
	/**
	 * Stays null until Forge injects the registered capability.
	 */
	@CapabilityInject(IBleachPlayerCap.class)
	public static Capability<IBleachPlayerCap> BLEACH_CAP = null;

	private final IBleachPlayerCap data = new BleachPlayerCapabilities();
	/**
	 * Created once per provider, so every lookup returns the same data instance.
	 */
	private final LazyOptional<IBleachPlayerCap> optional = LazyOptional.of(() -> data);

	// Called from common setup
	public static void register() {
		CapabilityManager.INSTANCE.register(IBleachPlayerCap.class, new Storage(), BleachPlayerCapabilities::new);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Compared by identity; any other capability gets an empty optional.
		return cap == BLEACH_CAP ? optional.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundNBT serializeNBT() {
		return data.saveNBT();
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		// loadNBT resets the data first, so keys missing from the tag fall back to defaults rather
		// than keeping old values.
		data.loadNBT(nbt);
	}

	public static class Storage implements Capability.IStorage<IBleachPlayerCap> {
		@Override
		public INBT writeNBT(Capability<IBleachPlayerCap> cap, IBleachPlayerCap instance, Direction side) {
			return instance.saveNBT();
		}

		@Override
		public void readNBT(Capability<IBleachPlayerCap> cap, IBleachPlayerCap instance, Direction side, INBT nbt) {
			// A tag that is not a compound is ignored, and the instance keeps its current data.
			if (nbt instanceof CompoundNBT) instance.loadNBT((CompoundNBT) nbt);
		}
	}
}
