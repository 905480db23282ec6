// Stand-in for Minecraft 1.16.5's Ingredient: the items that match it.
package net.minecraft.item.crafting;

import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient field_193370_a = new Ingredient();

	/**
	 * Always false, while the game's empty ingredient matches an empty stack.
	 */
	@Override public boolean test(ItemStack stack) { return false; }
}
