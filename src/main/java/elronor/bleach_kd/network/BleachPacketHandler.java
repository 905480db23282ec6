/*
 * Opens the mod's network channel and registers its message on it.
 */
package elronor.bleach_kd.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's network channel.
 */
public class BleachPacketHandler {
	private static final String VERSION = "1";
	/**
	 * Both sides must report the same version string for a connection to be accepted.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("bleach_kd", "main"),
			() -> VERSION, VERSION::equals, VERSION::equals);

	// Called from common setup
	public static void register() {
		// Id 0; any further message needs a distinct id.
		CHANNEL.registerMessage(0, MessageSyncPlayerData.class, MessageSyncPlayerData::encode, MessageSyncPlayerData::new, MessageSyncPlayerData::handle);
	}
}
