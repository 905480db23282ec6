// Stand-in for Forge's FMLClientSetupEvent (the stand-in plays single-player, so it fires in the same boot).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	/**
	 * Runs the work at once; Forge queues it for later.
	 */
	public void enqueueWork(Runnable work) { work.run(); }
}
