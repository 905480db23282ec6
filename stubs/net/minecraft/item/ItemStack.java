// Stand-in for Minecraft 1.16.5's ItemStack: an item, a count and an optional NBT tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) { this(item, 1); }

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null || item == Items.field_190931_a) return field_190927_a;
		// Reads Count as an int and copies the tag, where the game reads a byte and keeps the tag
		// as given.
		ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"));
		if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_77973_b().getRegistryName().toString());
		// Writes Count as an int, where the game writes a byte.
		nbt.func_74768_a("Count", count);
		if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	public CompoundNBT serializeNBT() { return func_77955_b(new CompoundNBT()); }

	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : count; }
	public void func_190920_e(int count) { this.count = count; }
	public void func_190917_f(int n) { count += n; }
	public void func_190918_g(int n) { count -= n; }
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

	@Nullable public CompoundNBT func_77978_p() { return tag; }
	public boolean func_77942_o() { return tag != null; }
	public void func_77982_d(@Nullable CompoundNBT tag) { this.tag = tag; }

	public CompoundNBT func_196082_o() {
		if (tag == null) tag = new CompoundNBT();
		return tag;
	}

	public CompoundNBT func_190925_c(String key) {
		if (func_196082_o().func_74764_b(key)) return tag.func_74775_l(key);
		CompoundNBT child = new CompoundNBT();
		tag.func_218657_a(key, child);
		return child;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}

	/**
	 * Always the item's name here; the game first uses a custom name stored in the tag.
	 */
	public ITextComponent func_200301_q() { return func_77973_b().func_200295_i(this); }
	/**
	 * Plain brackets here, where the game also adds the rarity colour and an item hover.
	 */
	public ITextComponent func_151000_E() { return new StringTextComponent("[").func_230529_a_(func_200301_q()).func_240702_b_("]"); }

	@Override public String toString() { return func_190916_E() + " " + func_77973_b().getRegistryName(); }
}
