/*
 * Wires up client rendering at client setup: fixed renderers for a few entity types, then a
 * fallback for every other registered type, then a sheath layer on the player skin renderers, and
 * finally a player-render hook. The Vasto Lorde renderer is built in that same setup and kept in a
 * static field, so the hook only works after setup has run. Armour models are cached separately
 * and built on demand.
 */
package elronor.bleach_kd.proxies;

import java.util.HashMap;
import java.util.Map;

import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.entities.BleachEntities;
import elronor.bleach_kd.entities.projectiles.EntityEnergyArrow;
import elronor.bleach_kd.player.PlayerVastolordeRenderer;
import elronor.bleach_kd.player.layers.LayerZanSheath;
import elronor.bleach_kd.render.entity.RenderSeat;
import elronor.bleach_kd.render.entity.RenderSenkaimon;
import elronor.bleach_kd.render.models.armor.ModelQuincySoldat;
import elronor.bleach_kd.render.models.armor.ModelShihakusho;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

/**
 * Client side: armour models, and the renderers and layers registered at client setup, which runs on the client only.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientProxy {
	/**
	 * computeIfAbsent stores nothing when the function returns null, so ids other than 14 and 19
	 * are asked again each time and keep returning null.
	 */
	private static final Map<Integer, BipedModel<?>> armorModels = new HashMap<>();
	/**
	 * The vanilla arrow texture, reused for energy arrows.
	 */
	private static final ResourceLocation ARROW = new ResourceLocation("textures/entity/projectiles/arrow.png");
	private static PlayerVastolordeRenderer vastoRenderer;

	/** The shared armour model for an id (14 Shihakusho, 19 Quincy Soldat), made on first use; null for other ids. */
	public static BipedModel<?> getArmorModel(int id) {
		return armorModels.computeIfAbsent(id, i -> i == 14 ? new ModelShihakusho<LivingEntity>(0.5F) : i == 19 ? new ModelQuincySoldat<LivingEntity>(0.5F) : null);
	}

	@SubscribeEvent
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void clientSetup(FMLClientSetupEvent event) {
		EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
		RenderingRegistry.registerEntityRenderingHandler(BleachEntities.SEAT.get(), RenderSeat.createRender());
		RenderingRegistry.registerEntityRenderingHandler(BleachEntities.SENKAIMON.get(), RenderSenkaimon.createRender());
		RenderingRegistry.registerEntityRenderingHandler(BleachEntities.SHINIGAMI.get(), biped("shinigami", true));
		RenderingRegistry.registerEntityRenderingHandler(BleachEntities.ARRANCAR.get(), biped("arrancar", true));
		RenderingRegistry.registerEntityRenderingHandler(BleachEntities.ENERGY_ARROW.get(), m -> new ArrowRenderer<EntityEnergyArrow>(m) {
			@Override
			public ResourceLocation func_110775_a(EntityEnergyArrow entity) {
				return ARROW;
			}
		});
		// Every other type: the other people and the hollows a plain biped, the markers a renderer that draws nothing
		for (RegistryObject<EntityType<?>> type : BleachEntities.ENTITIES.getEntries()) {
			// Types the manager already has a renderer for are left as they are.
			if (manager.field_78729_o.containsKey(type.get())) continue;
			// The raw cast lets a wildcard type take a factory; non-MISC types get the generic
			// spirit texture, e.g. bleach_kd:textures/entity/spirit.png, with no sheath layer.
			RenderingRegistry.registerEntityRenderingHandler((EntityType) type.get(), type.get().func_220339_d() != EntityClassification.MISC ? biped("spirit", false) : m -> new EntityRenderer<Entity>(m) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return null;
				}
			});
		}
		// Each skin variant has its own player renderer, so the layer is added to every one.
		for (PlayerRenderer renderer : manager.getSkinMap().values()) renderer.func_177094_a(new LayerZanSheath<>(renderer));
		vastoRenderer = new PlayerVastolordeRenderer(manager);
		// Added to the Forge event bus by hand, since the class itself only listens on the mod
		// bus.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RenderPlayerEvent.Pre.class, ClientProxy::renderPlayer);
	}

	// People and hollows are plain bipeds; Shinigami and Arrancar also wear the sheath layer.
	private static <T extends LivingEntity> IRenderFactory<T> biped(String name, boolean sheathed) {
		ResourceLocation texture = new ResourceLocation("bleach_kd", "textures/entity/" + name + ".png");
		return manager -> {
			// A biped model with no inflation and a 0.5 shadow radius; the texture is fixed per
			// factory, not per entity.
			LivingRenderer<T, BipedModel<T>> renderer = new LivingRenderer<T, BipedModel<T>>(manager, new BipedModel<>(0.0F), 0.5F) {
				@Override
				public ResourceLocation func_110775_a(T entity) {
					return texture;
				}
			};
			if (sheathed) renderer.func_177094_a(new LayerZanSheath<>(renderer));
			return renderer;
		};
	}

	// A player whose VastoLorde render flag (12) is on is drawn by the Vasto Lorde renderer instead.
	private static void renderPlayer(RenderPlayerEvent.Pre event) {
		// A missing capability counts as off. Events whose renderer is the Vasto Lorde one are let
		// through, so its own draw, should it raise this event, is not cancelled and restarted.
		if (event.getRenderer() != vastoRenderer && event.getPlayer().getCapability(BleachProvider.BLEACH_CAP, null).resolve().map(props -> props.getRenderActive(12)).orElse(false)) {
			// Cancelling stops the normal player renderer, so the player is drawn only once.
			event.setCanceled(true);
			// The same matrix stack, buffers and light as the cancelled draw are reused.
			vastoRenderer.func_225623_a_((AbstractClientPlayerEntity) event.getPlayer(), event.getPlayer().field_70177_z, event.getPartialRenderTick(), event.getMatrixStack(), event.getBuffers(), event.getLight());
		}
	}
}
