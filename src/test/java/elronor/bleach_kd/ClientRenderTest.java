/*
 * Checks the client renderers by drawing entities through the client's entity renderer manager
 * into a recording buffer set. The checks cover which textures were requested, how many parts each
 * drew and with what colour. One server is started for the class and a viewing player joins it,
 * which provides the client's local player. Before rendering, sync() sets that player's mod data
 * on the server through commands and capability NBT, then sends it to the client. Armour models
 * are rendered directly into a single buffer, and their drawn parts are compared in order.
 */
package elronor.bleach_kd;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import elronor.bleach_kd.armor.BleachArmor;
import elronor.bleach_kd.armor.ItemQuincySoldat;
import elronor.bleach_kd.armor.ItemSandals;
import elronor.bleach_kd.capabilities.BleachProvider;
import elronor.bleach_kd.capabilities.IBleachPlayerCap;
import elronor.bleach_kd.entities.BleachEntities;
import elronor.bleach_kd.items.BleachItems;
import elronor.bleach_kd.proxies.ClientProxy;
import elronor.bleach_kd.render.entity.RenderSeat;
import elronor.bleach_kd.render.entity.RenderSenkaimon;
import elronor.bleach_kd.render.models.armor.ModelQuincySoldat;
import elronor.bleach_kd.render.models.armor.ModelShihakusho;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod's client renderers on the stand-in's plain renderer, drawing for single-player's local player. */
class ClientRenderTest {
	/**
	 * Shared by every test. The static block joins the viewer before any test runs, so local is
	 * set once.
	 */
	static final MinecraftServer server = ModLoader.startServer();
	static final EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
	static final ClientPlayerEntity local;
	static {
		server.func_184103_al().join("ClientViewer", true);
		// Read only after the join, because joining is what gives the client its player.
		local = Minecraft.func_71410_x().field_71439_g;
	}

	static IRenderTypeBuffer.Impl render(Entity entity) {
		IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
		MatrixStack matrix = new MatrixStack();
		// Draws at the origin with yaw 0 and a partial tick of 1.
		manager.func_229084_a_(entity, 0, 0, 0, 0, 1, matrix, buffers, 15728880);
		// Each push a renderer makes must be popped again. A depth other than 0 means the stack
		// was left unbalanced.
		assertEquals(0, matrix.depth);
		return buffers;
	}

	static ResourceLocation tex(String path) { return new ResourceLocation("bleach_kd", "textures/models/" + path + ".png"); }
	/**
	 * Gives null when no part used that texture, which assertNotNull checks rely on.
	 */
	static BufferBuilder buf(IRenderTypeBuffer.Impl buffers, String path) { return buffers.buffers.get(tex(path)); }
	/**
	 * Copied into a list so that tests can compare order as well as content.
	 */
	static List<Object> textures(IRenderTypeBuffer.Impl buffers) { return Arrays.asList(buffers.buffers.keySet().toArray()); }

	/**
	 * Reads a model part's x offset by reflection, whatever the field's access.
	 */
	static float x(Object model, String part) throws ReflectiveOperationException {
		Field f = model.getClass().getDeclaredField(part);
		f.setAccessible(true);
		return ((ModelRenderer) f.get(model)).field_78800_c;
	}

	// The local player's data as the server sets it (race and render flags by command, the sheath by NBT), then synced.
	static void sync(int base, int hollow, boolean sheathFlag, boolean vasto, int hiltColour) {
		String n = local.func_200200_C_().getString();
		// Run as the console, so the player needs no permission of its own. For example, "base 2"
		// becomes "bleach_kd_setUnlockedPower ClientViewer base 2".
		for (String line : new String[] { "setUnlockedPower $ base " + base, "setUnlockedPower $ hollow " + hollow, "playerRender $ Sheath " + sheathFlag, "playerRender $ VastoLorde " + vasto })
			server.func_195571_aL().func_197059_a(server.func_195573_aM(), "bleach_kd_" + line.replace("$", n));
		ItemStack sheath = new ItemStack(BleachItems.sheath.get()), zan = new ItemStack(BleachItems.zanpakuto.get());
		// The colour is always written. Only a non-negative value puts the blade into the sheath,
		// so -1 leaves the sheath empty.
		zan.func_190925_c("zanData").func_74768_a("hiltColour", hiltColour);
		if (hiltColour >= 0) sheath.func_190925_c("sheathData").func_218657_a("zan", zan.func_77955_b(new CompoundNBT()));
		ServerPlayerEntity host = server.func_184103_al().func_152612_a(n);
		IBleachPlayerCap cap = host.getCapability(BleachProvider.BLEACH_CAP).orElse(null);
		// The sheath item has no command, so it goes in through a save, edit and load of the
		// capability's NBT.
		CompoundNBT nbt = cap.saveNBT();
		nbt.func_218657_a("sheathItem", sheath.func_77955_b(new CompoundNBT()));
		cap.loadNBT(nbt);
		// Pushes the server-side data to the client. Without this step the client player would
		// render with its earlier state.
		cap.sendUpdate(host);
	}

	static void shows(BipedModel<?> model, ModelRenderer... parts) {
		// A fresh buffer records every part drawn, in order, including the biped's own parts. The
		// expected parts must match exactly.
		BufferBuilder buffer = new BufferBuilder(null);
		model.func_225598_a_(new MatrixStack(), buffer, 0, 0, 1, 1, 1, 1);
		assertEquals(Arrays.asList(parts), buffer.drawn);
	}

	@Test void vastoLordePlayerRenderer() {
		// With base 2 and the sheath flag on, a sheath layer would otherwise be drawn. Only two
		// textures here show that the Vasto Lorde renderer replaces the player renderer.
		sync(2, 0, true, true, 0x3366CC);
		// Its texture and mask only: the sheath layer of the player renderers is not on it
		assertEquals(Arrays.asList(tex("layers/vasto_basic"), tex("layers/vasto_mask")), textures(render(local)));
		sync(2, 0, true, false, 0x3366CC);
		// The default skin texture shows that the player renderer is back once the flag is off.
		assertTrue(textures(render(local)).contains(new ResourceLocation("textures/entity/steve.png")));
		// Another player's flag reaches that player's client, not the local one
		server.func_184103_al().join("ClientOther", true);
		server.func_195571_aL().func_197059_a(server.func_195573_aM(), "bleach_kd_playerRender ClientOther VastoLorde true");
		// The local player still renders without the Vasto Lorde texture.
		assertFalse(textures(render(local)).contains(tex("layers/vasto_basic")));
	}

	@Test void sheathLayerOnPlayer() {
		sync(2, 0, true, false, 0x3366CC);
		IRenderTypeBuffer.Impl buffers = render(local);
		// 0x3366CC split into channels: 0x33/255 = 0.2, 0x66/255 = 0.4, 0xCC/255 = 0.8, with alpha
		// 1.
		assertArrayEquals(new float[] { 0.2F, 0.4F, 0.8F, 1 }, buf(buffers, "layers/zan_sheath_hiltb").colour);
		assertEquals(2, buf(buffers, "layers/zan_sheath1b").drawn.size());
	}

	@Test void sheathNeedsUserAndFlagAndArrancarsIsTheThird() {
		// A single texture, the player's own, in both cases: the flag off with base 2, and base 0
		// with the flag on. Both the race and the flag are needed.
		sync(2, 0, false, false, 0x3366CC);
		assertEquals(1, textures(render(local)).size());
		sync(0, 0, true, false, 0x3366CC);
		assertEquals(1, textures(render(local)).size());
		// This race combination selects sheath texture 3, and a hilt colour of -1 leaves the
		// sheath empty.
		sync(3, 2, true, false, -1);
		IRenderTypeBuffer.Impl buffers = render(local);
		assertEquals(tex("layers/zan_sheath3b"), textures(buffers).get(1));
		assertEquals(2, textures(buffers).size());
		// One part against two in sheathLayerOnPlayer, where a blade is inside.
		assertEquals(1, buf(buffers, "layers/zan_sheath3b").drawn.size());
	}

	@Test void sheathOnMobsByKindHeldItemAndHand() {
		LivingEntity shinigami = (LivingEntity) BleachEntities.SHINIGAMI.get().func_200721_a(local.field_70170_p);
		// The x of the first part drawn must flip sign when the mob's main hand switches to the
		// left.
		float right = buf(render(shinigami), "layers/zan_sheath1b").drawn.get(0).field_78800_c;
		shinigami.func_184819_a(HandSide.LEFT);
		assertEquals(-right, buf(render(shinigami), "layers/zan_sheath1b").drawn.get(0).field_78800_c);
		ItemStack hollowZan = new ItemStack(BleachItems.zanpakuto.get());
		// A held blade with hollowActive switches the mob to the third sheath texture.
		hollowZan.func_190925_c("zanData").func_74768_a("hollowActive", 1);
		shinigami.func_184611_a(Hand.MAIN_HAND, hollowZan);
		assertNotNull(buf(render(shinigami), "layers/zan_sheath3b"));
		// This mob type gets the third texture with nothing in its hands.
		assertNotNull(buf(render(BleachEntities.ARRANCAR.get().func_200721_a(local.field_70170_p)), "layers/zan_sheath3b"));
	}

	// Each registered type as the game meets it: a living one is built with its attributes and spawns, and each is drawn
	@Test void everyTypeSpawnsWithAttributesAndIsDrawn() {
		ServerWorld world = server.func_241755_D_();
		for (RegistryObject<EntityType<?>> type : BleachEntities.ENTITIES.getEntries()) {
			Entity e = type.get().func_200721_a(world);
			// Adding to the server world must succeed for every registered type.
			assertTrue(world.func_217376_c(e));
			// Every living type must report 16 for this attribute.
			if (e instanceof LivingEntity) assertEquals(16.0D, ((LivingEntity) e).func_233637_b_(Attributes.field_233819_b_));
			render(e);
		}
		assertEquals(3.0D, BleachEntities.HOLLOW_WOLF.get().func_200721_a(world).func_233637_b_(Attributes.field_233823_f_));
		// Reading an attribute an entity was built without throws IllegalArgumentException. So
		// this type lacks the one that HOLLOW_WOLF has at 3.
		assertThrows(IllegalArgumentException.class, () -> BleachEntities.QUINCY.get().func_200721_a(world).func_233637_b_(Attributes.field_233823_f_));
		assertEquals(Arrays.asList(new ResourceLocation("bleach_kd", "textures/entity/spirit.png")), textures(render(BleachEntities.HOLLOW_WOLF.get().func_200721_a(world))));
		assertEquals(Arrays.asList(new ResourceLocation("textures/entity/projectiles/arrow.png")), textures(render(BleachEntities.ENERGY_ARROW.get().func_200721_a(world))));
		// This type is drawn without requesting any texture.
		assertTrue(textures(render(BleachEntities.DROPLET.get().func_200721_a(world))).isEmpty());
	}

	@Test void seatRenderer() {
		Entity seat = BleachEntities.SEAT.get().func_200721_a(local.field_70170_p);
		// The seat type must map to RenderSeat and not to some other renderer.
		assertTrue(manager.func_78713_a(seat) instanceof RenderSeat);
		IRenderTypeBuffer.Impl buffers = render(seat);
		assertEquals(Arrays.asList(tex("default")), textures(buffers));
		assertEquals(1, buf(buffers, "default").drawn.size());
	}

	@Test void senkaimonOpens() throws ReflectiveOperationException {
		Entity gate = BleachEntities.SENKAIMON.get().func_200721_a(local.field_70170_p);
		Object renderer = manager.func_78713_a(gate);
		Field f = RenderSenkaimon.class.getDeclaredField("senkaimonGate");
		f.setAccessible(true);
		Object model = f.get(renderer);
		// Each row is {age in ticks, gate x, door x}. At 0 everything is closed at 0, at 70 the
		// gates sit at ±24 and the doors at ±7, and at 100 the doors reach ±14. Left parts move
		// negative and right parts positive.
		for (int[] a : new int[][] { { 0, 0, 0 }, { 25, 12, 0 }, { 70, 24, 7 }, { 100, 24, 14 } }) {
			gate.field_70173_aa = a[0];
			// The offsets are read after each render, because rendering is what poses the model
			// for that age.
			assertFalse(buf(render(gate), "senkaimon").drawn.isEmpty());
			assertArrayEquals(new float[] { -a[1], a[1], -a[2], a[2] }, new float[] { x(model, "LEFTGATE"), x(model, "RIGHTGATE"), x(model, "LEFTDOOR"), x(model, "RIGHTDOOR") }, 1e-4F);
		}
	}

	@Test void sandalsArmourModel() {
		ItemSandals sandals = (ItemSandals) BleachArmor.Sandals.get();
		ItemStack stack = new ItemStack(sandals);
		ModelShihakusho<?> m = sandals.getArmorModel(local, stack, EquipmentSlotType.FEET, null);
		// The sandals hand out the same model instance that ClientProxy returns for 14, not a new
		// one.
		assertSame(ClientProxy.getArmorModel(14), m);
		// A fresh stack shows the flat style (Shoe2) on each leg. After setSandal(stack, 3) the
		// raised style (Shoe1) shows instead.
		shows(m, m.field_178721_j, m.FeetRightShoe2, m.field_178722_k, m.FeetLeftShoe2);
		sandals.setSandal(stack, 3);
		shows(sandals.getArmorModel(local, stack, EquipmentSlotType.FEET, null), m.field_178721_j, m.FeetRightShoe1, m.field_178722_k, m.FeetLeftShoe1);
		// Any slot other than the feet gets no model.
		assertNull(sandals.getArmorModel(local, stack, EquipmentSlotType.LEGS, null));
	}

	@Test void quincySoldatArmourModelPerPiece() {
		ModelQuincySoldat<?> m = (ModelQuincySoldat<?>) ClientProxy.getArmorModel(19);
		// Expected draw order per slot: first the biped parts that slot enables, then the looks
		// selected under the roots. For example, the head slot draws the head, the headwear and
		// the HEAD root's hat box.
		ModelRenderer[][] expected = { { m.field_78116_c, m.field_178720_f, m.HEAD },
				{ m.field_78115_e, m.field_178723_h, m.field_178724_i, m.body[1], m.button[1][2], m.belt[2], m.buckle[3], m.leftArm[0], m.fur[1], m.rightArm[0] },
				{ m.field_178721_j, m.field_178722_k, m.body[3], m.button[3][0], m.belt[3], m.leftLeg[2], m.rightLeg[2] },
				{ m.field_178721_j, m.field_178722_k, m.leftShoe[1], m.rightShoe[1] } };
		EquipmentSlotType[] slots = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };
		Object[] pieces = { BleachArmor.QuincySoldatHat.get(), BleachArmor.QuincySoldatTop.get(), BleachArmor.QuincySoldatLegs.get(), BleachArmor.QuincySoldatShoes.get() };
		for (int i = 0; i < 4; i++) {
			ItemQuincySoldat piece = (ItemQuincySoldat) pieces[i];
			// Every piece gets the same cloak values. Each piece applies only its own, so for
			// example the top draws body look 1, button look 2 under it, belt 2, buckle 3, arms 0
			// and fur 1.
			ItemStack stack = piece.setCLOAK(new ItemStack(piece), new int[] { 1, 2, 3, 0, 2, 1, 1, 2 });
			shows(piece.getArmorModel(local, stack, slots[i], null), expected[i]);
		}
	}
}
