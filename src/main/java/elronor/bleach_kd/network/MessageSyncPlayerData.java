/*
 * Wraps one compound tag: encode and the buffer constructor are each other's inverse, and handle
 * loads the tag on the client's main thread.
 */
package elronor.bleach_kd.network;

import java.util.function.Supplier;

import elronor.bleach_kd.capabilities.BleachProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: a player's Bleach data, applied to the client's own player.
 */
public class MessageSyncPlayerData {
	public final CompoundNBT data;

	public MessageSyncPlayerData(CompoundNBT data) {
		this.data = data;
	}

	public MessageSyncPlayerData(PacketBuffer buf) {
		this(buf.func_150793_b());
	}

	public void encode(PacketBuffer buf) {
		buf.func_150786_a(data);
	}

	public void handle(Supplier<NetworkEvent.Context> ctx) {
		// Network threads must not touch the game, so the load is queued for the main thread.
		ctx.get().enqueueWork(() -> {
			PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
			// Nothing happens if there is no local player yet or the tag is null.
			if (player != null && data != null) player.getCapability(BleachProvider.BLEACH_CAP, null).ifPresent(cap -> cap.loadNBT(data));
		});
		ctx.get().setPacketHandled(true);
	}
}
