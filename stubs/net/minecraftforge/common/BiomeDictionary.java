// Stand-in for Forge's BiomeDictionary.
package net.minecraftforge.common;

public class BiomeDictionary {
	public static final class Type {
		private Type() { }

		/**
		 * Makes a new Type on each call, while Forge reuses one per name.
		 */
		public static Type getType(String name, Type... subTypes) { return new Type(); }
	}
}
