// Stand-in for Forge's ArrowLooseEvent: fired when a player releases a drawn bow; listeners may change the charge or cancel.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ArrowLooseEvent extends Event {
	private int charge;

	/**
	 * Keeps only charge, unlike Forge.
	 */
	public ArrowLooseEvent(PlayerEntity player, ItemStack bow, World world, int charge, boolean hasAmmo) { this.charge = charge; }

	public int getCharge() { return charge; }
	public void setCharge(int charge) { this.charge = charge; }
}
