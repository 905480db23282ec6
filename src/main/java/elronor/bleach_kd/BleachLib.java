package elronor.bleach_kd;

import elronor.bleach_kd.commands.CommandSetType;

public class BleachLib {
	// Indexed by value + 1, so -1 is "None"
	private static final String[] STYLES = {"None", "Balanced", "Power", "Speed", "Defensive", "Two-Handed"};
	private static final String[] SPECIALS = {"None", "Zanjutsu", "Hakuda", "Hoho", "Kido", "Reiatsu", "Healing", "Sealing"};

	// Translation key of a CommandSetType.TYPES index; -1 (the null type's storage) gives the null type's key
	public static String getElement(int element) {
		// -1 maps to the null type's key, and any other negative number gives null. An index at or
		// past TYPES.length throws.
		return element == -1 ? "bleach.element.null" : element < 0 ? null : "bleach.element." + CommandSetType.TYPES[element];
	}

	public static String getCombatStringStyle(int style) {
		return name(STYLES, style);
	}

	public static String getCombatStringSpec(int special) {
		return name(SPECIALS, special);
	}

	private static String name(String[] names, int i) {
		// Valid inputs are -1 to length - 2. For example, style 2 reads names[3], "Speed", and
		// anything outside the range gives "Unknown".
		return i >= -1 && i < names.length - 1 ? names[i + 1] : "Unknown";
	}

	// 0xRRGGBB as {r, g, b} from 0 to 1
	public static float[] getColour3F(int rgb) {
		// For example, 0xFF8000 gives {1, about 0.502, 0}. Bits above the low 24 are ignored.
		return new float[] {(rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f};
	}
}
