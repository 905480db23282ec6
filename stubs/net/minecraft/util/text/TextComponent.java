// Stand-in for Minecraft 1.16.5's TextComponent: own text followed by appended siblings.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public abstract class TextComponent implements IFormattableTextComponent {
	protected final List<ITextComponent> siblings = new ArrayList<>();

	@Override
	public IFormattableTextComponent func_230529_a_(ITextComponent sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder b = new StringBuilder(func_150261_e());
		for (ITextComponent s : siblings) b.append(s == null ? "null" : s.getString());
		return b.toString();
	}

	/**
	 * Gives the plain text in this stub, while the game's toString also lists the style and
	 * siblings.
	 */
	@Override public String toString() { return getString(); }
}
