// Stand-in for Minecraft 1.16.5's ItemGroup (creative tabs).
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	public static final ItemGroup field_78039_h = new ItemGroup("food");
	public static final ItemGroup field_78037_j = new ItemGroup("combat");
	public static final ItemGroup field_78040_i = new ItemGroup("tools");
	private final String label;

	/**
	 * Registers no creative tab, unlike the game's constructor.
	 */
	public ItemGroup(String label) { this.label = label; }

	public String func_200300_c() { return label; }
}
