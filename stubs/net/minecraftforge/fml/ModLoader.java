// Stand-in for Forge's mod loading and the game's start (the host's part): finds the mod in its compiled classes,
// constructs it, wires its subscribers and capabilities, loads its config, fires registration and setup, then
// starts a single-player server with its worlds and commands.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Unlike Forge's ModLoader, which is reached through get() and driven in stages by the launcher,
 * this class boots one mod and a single-player server itself from startServer.
 */
public class ModLoader {
	private static MinecraftServer server;

	/** Boots the mod and the server once per JVM, as one game session; later calls return the same server. */
	public static synchronized MinecraftServer startServer() {
		if (server == null) server = boot();
		return server;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static MinecraftServer boot() {
		try {
			URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
			if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
			String modId;
			try (InputStream in = toml.openStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
				Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(sc.hasNext() ? sc.next() : "");
				if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
				modId = m.group(1);
			}
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = scan(root);

			ModLoadingContext.get().activeModId = modId;
			FMLJavaModLoadingContext.begin();
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
			modClass.getConstructor().newInstance();

			List<Field> injects = new ArrayList<>();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)) && Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) sub.bus().bus().register(c);
				for (Field f : c.getDeclaredFields()) {
					if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) injects.add(f);
				}
			}
			CapabilityManager.INSTANCE.injectCapabilities(injects);

			Path configDir = Paths.get("config");
			for (ModConfig config : ModLoadingContext.get().configs) {
				Path file = configDir.resolve(config.getFileName());
				// A missing config file leaves the spec unloaded here, whereas Forge writes the
				// file out with its default values and then loads it.
				if (Files.exists(file)) config.getSpec().load(Files.readAllLines(file, StandardCharsets.UTF_8));
			}

			// Only the six registries in ForgeRegistries.ORDER get a Register event here, while
			// Forge fires one for every registry.
			for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) {
				FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register(registry));
			}
			FMLJavaModLoadingContext.get().getModEventBus().post(new EntityAttributeCreationEvent());
			// Common and client setup run back to back on this thread, where Forge dispatches them
			// to mods in parallel.
			FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
			if (FMLEnvironment.dist == Dist.CLIENT) FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());

			MinecraftServer s = new MinecraftServer();
			// One world per data/<namespace>/dimension/<name>.json beside mods.toml
			Pattern dimension = Pattern.compile("data/(\\w+)/dimension/(\\w+)\\.json");
			try (Stream<Path> files = Files.walk(root)) {
				files.map(p -> dimension.matcher(root.relativize(p).toString().replace('\\', '/'))).filter(Matcher::matches)
						.forEach(m -> s.addWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(m.group(1), m.group(2)))));
			}
			// BiomeLoadingEvent for each biome the code names
			List<ResourceLocation> biomes = Biomes.KEYS.stream().map(RegistryKey::func_240901_a_).collect(Collectors.toList());
			ForgeRegistries.BIOMES.getValues().forEach(b -> biomes.add(b.getRegistryName()));
			for (ResourceLocation name : biomes) {
				Biome biome = ForgeRegistries.BIOMES.getValue(name);
				MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder(biome == null ? MobSpawnInfo.field_242551_b : biome.func_242433_b());
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, spawns));
				s.biomeSpawns.put(name, spawns.func_242577_b());
			}
			s.startCommands();
			return s;
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}

	/** The mod's own classes under its class folder (the stand-in's and brigadier's packages are not the mod's). */
	private static List<Class<?>> scan(Path root) throws IOException {
		try (Stream<Path> files = Files.walk(root)) {
			List<String> names = files.filter(p -> p.toString().endsWith(".class")).map(p -> root.relativize(p).toString().replace('\\', '/'))
					.filter(n -> !n.startsWith("net/minecraft") && !n.startsWith("com/mojang/"))
					.map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().collect(Collectors.toList());
			List<Class<?>> classes = new ArrayList<>();
			for (String n : names) {
				try {
					classes.add(Class.forName(n, false, ModLoader.class.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					throw new IllegalStateException("Cannot load " + n, e);
				}
			}
			return classes;
		}
	}
}
