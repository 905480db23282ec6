// Stand-in for Minecraft 1.16.5's ServerPlayerEntity: a player on the stand-in server; chat sent to it is kept.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity implements ICommandSource {
	public final MinecraftServer field_71133_b;
	/** Stand-in only: the chat lines this player has received. */
	public final List<String> received = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
		super(world, name);
		this.field_71133_b = server;
	}

	public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }

	/**
	 * Keeps only the text, where the game sends the message to the client as a chat packet.
	 */
	@Override public void func_145747_a(ITextComponent message, UUID sender) { received.add(message.getString()); }
	/**
	 * Always true here; the game reads the sendCommandFeedback game rule.
	 */
	@Override public boolean func_195039_a() { return true; }
	@Override public boolean func_195040_b() { return true; }
	@Override public boolean func_225508_e_() { return true; }

	public CommandSource func_195051_bN() {
		return new CommandSource(this, func_213303_ch(), func_71121_q(), field_71133_b.func_211833_a(func_200200_C_().getString()), func_200200_C_().getString(), func_145748_c_(), field_71133_b, this);
	}
}
