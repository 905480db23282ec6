// Stand-in for Forge's FMLJavaModLoadingContext: gives the mod its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.BusBuilder;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = BusBuilder.builder().build();

	public static FMLJavaModLoadingContext get() { return current; }

	/** Host only: a fresh context for the mod about to be constructed. */
	public static void begin() { current = new FMLJavaModLoadingContext(); }

	public IEventBus getModEventBus() { return modEventBus; }
}
