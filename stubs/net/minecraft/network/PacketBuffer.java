// Stand-in for Minecraft 1.16.5's PacketBuffer: an in-memory queue of written values (no bytes on a wire).
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundNBT;

public class PacketBuffer {
	private final Deque<Object> data = new ArrayDeque<>();

	/**
	 * A null tag reads back as an empty one here, not as null as in the game.
	 */
	public PacketBuffer func_150786_a(CompoundNBT nbt) { data.add(nbt == null ? new CompoundNBT() : nbt.func_74737_b()); return this; }
	public CompoundNBT func_150793_b() { return (CompoundNBT) data.poll(); }
	public PacketBuffer writeInt(int value) { data.add(value); return this; }
	public int readInt() { return (Integer) data.poll(); }
}
