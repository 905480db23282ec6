package elronor.bleach_kd.example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

/**
 * Starts the stand-in server with the mod, adds one operator player (first argument, default Player) and runs each
 * line of standard input as a console command, printing what the command answers.
 */
public class ConsoleServer {
	public static void main(String[] args) throws IOException {
		MinecraftServer server = ModLoader.startServer();
		server.func_184103_al().join(args.length > 0 ? args[0] : "Player", true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			// Blank lines are skipped and the rest is trimmed before it runs; the loop ends only
			// when standard input closes.
			if (!line.trim().isEmpty()) server.func_195571_aL().func_197059_a(server.func_195573_aM(), line.trim());
		}
	}
}
