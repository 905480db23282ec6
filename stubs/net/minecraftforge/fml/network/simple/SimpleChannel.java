// Stand-in for Forge's SimpleChannel: records each sent message and, single-player, hands it through
// its encoder, decoder and handler in the same JVM, as the integrated server's local connection does: a message to a
// client reaches the local client only when it is addressed to the local player.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	/** What was sent, in order: each entry the target and the message. */
	public final List<Object[]> sent = new ArrayList<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	public ResourceLocation getName() { return name; }

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored and messages are told apart by class, while Forge writes the index
		// as the discriminator.
		codecs.put(messageType, new Codec<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		sent.add(new Object[] { target.target, message });
		Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
		if (codec == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
		// The one local client gets only what is sent to the local player's client
		ClientPlayerEntity local = Minecraft.func_71410_x().field_71439_g;
		if (target.direction == NetworkDirection.PLAY_TO_CLIENT && (local == null || !local.func_110124_au().equals(((ServerPlayerEntity) target.target).func_110124_au()))) return;
		PacketBuffer buf = new PacketBuffer();
		codec.encoder.accept(message, buf);
		NetworkEvent.Context ctx = new NetworkEvent.Context(target.direction, target.direction == NetworkDirection.PLAY_TO_SERVER ? (ServerPlayerEntity) target.target : null);
		// The handler runs at once on the sending thread; Forge handles it on the network thread.
		codec.handler.accept(codec.decoder.apply(buf), () -> ctx);
	}

	public <MSG> void sendToServer(MSG message) { send(PacketDistributor.SERVER.noArg(), message); }

	private static class Codec<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Codec(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}
}
