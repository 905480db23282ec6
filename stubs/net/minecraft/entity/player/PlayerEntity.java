// Stand-in for Minecraft 1.16.5's PlayerEntity: a name, an inventory whose slots are its equipment, a creative flag.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.stats.Stat;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	private final String name;
	private boolean creative;
	/** Stand-in only: the player's statistics and their counts. */
	public final Map<Stat<?>, Integer> stats = new HashMap<>();

	@SuppressWarnings("unchecked")
	public PlayerEntity(World world, String name) {
		super((EntityType<? extends LivingEntity>) (EntityType<?>) EntityType.field_200729_aH, world);
		this.name = name;
		// The id is always the offline-mode form here, where the game takes it from the player's
		// profile.
		this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}

	@Override public ITextComponent func_200200_C_() { return new StringTextComponent(name); }
	public boolean func_184812_l_() { return creative; }
	/** Stand-in only: the game mode, as the host or a test sets it. */
	public void setCreative(boolean creative) { this.creative = creative; }
	public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }
	/**
	 * Counts each stat here, whereas the game's base player records nothing and only the server
	 * player keeps counts.
	 */
	public void func_71029_a(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND) return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND) return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override protected void func_70088_a() { }
	/**
	 * Reads and writes nothing here, where the game stores the inventory, selected slot and
	 * experience.
	 */
	@Override protected void func_70037_a(CompoundNBT compound) { }
	@Override protected void func_213281_b(CompoundNBT compound) { }
	@Override public IPacket<?> func_213297_N() { return null; }
}
