package elronor.bleach_kd;

import elronor.bleach_kd.armor.BleachArmor;
import elronor.bleach_kd.blocks.BleachBlocks;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.commands.BleachCommandRegistry;
import elronor.bleach_kd.entities.BleachEntities;
import elronor.bleach_kd.events.BleachSounds;
import elronor.bleach_kd.extras.PotionInit;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.network.BleachPacketHandler;
import elronor.bleach_kd.world.BleachWorldGen;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's start: registers its registers, config, setup, mob attributes and the Forge events it answers; client setup is
 * ClientProxy's, on the client only.
 */
@Mod("bleach_kd")
public class BleachMod {
	public static final String MODID = "bleach_kd";

	@SuppressWarnings({"unchecked", "rawtypes"})
	public BleachMod() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BleachConfiguration.SPEC);
		// Registers must be attached to the mod bus here in the constructor, before Forge fires
		// its registry events. Both ITEMS registers share the item registry, so their names must
		// not clash.
		BleachItems.ITEMS.register(modBus);
		BleachArmor.ARMOR.register(modBus);
		BleachSounds.SOUNDS.register(modBus);
		BleachBlocks.BLOCKS.register(modBus);
		BleachBlocks.BLOCK_ITEMS.register(modBus);
		BleachEntities.ENTITIES.register(modBus);
		PotionInit.POTIONS.register(modBus);
		BleachWorldGen.BIOMES.register(modBus);
		modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::commonSetup);
		// Each living type needs an entry from this event, or it has no attributes when spawned.
		modBus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, this::entityAttributes);

		// Commands belong to the Forge bus, not the mod bus. They are registered again each time
		// the dispatcher is built.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RegisterCommandsEvent.class, event -> BleachCommandRegistry.register(event.getDispatcher()));
		// The client draws from its own copy of the player's data: it gets it on login
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerEvent.PlayerLoggedInEvent.class, event -> event.getPlayer().getCapability(BleachProvider.BLEACH_CAP).ifPresent(props -> props.sendUpdate((ServerPlayerEntity) event.getPlayer())));
		// This raw cast is needed because AttachCapabilitiesEvent<Entity> has no class literal.
		// The Entity.class filter limits the listener to entity attaches.
		MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, EventPriority.NORMAL, false, (Class) AttachCapabilitiesEvent.class, this::attachCapabilities);
	}

	/**
	 * Common setup runs on both client and server, so the capability and the packets exist on each
	 * side.
	 */
	private void commonSetup(FMLCommonSetupEvent event) {
		BleachProvider.register();
		BleachPacketHandler.register();
	}

	// Every type outside MISC is a mob with the game's defaults; the monsters (hollows) also attack
	@SuppressWarnings("unchecked")
	private void entityAttributes(EntityAttributeCreationEvent event) {
		for (RegistryObject<EntityType<?>> type : BleachEntities.ENTITIES.getEntries()) {
			// The classification alone decides what a type gets; the entity class is never
			// checked.
			EntityClassification classification = type.get().func_220339_d();
			if (classification == EntityClassification.MISC) continue;
			// Build a fresh map per type, since the builder is mutable. Sharing one would carry a
			// monster's extra attribute into later types.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, 0.25D);
			if (classification == EntityClassification.MONSTER) attributes.func_233815_a_(Attributes.field_233823_f_, 3.0D);
			// This cast assumes every non-MISC type in ENTITIES builds a living entity.
			event.put((EntityType<? extends LivingEntity>) type.get(), attributes.func_233813_a_());
		}
	}

	private void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players carry the data; other entities get nothing.
		if (event.getObject() instanceof PlayerEntity) event.addCapability(new ResourceLocation(MODID, "bleach_data"), new BleachProvider());
	}
}
