// Stand-in for Minecraft 1.16.5's TranslationTextComponent: the stand-in has no language files, so it reads as its key.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
	private final String key;

	public TranslationTextComponent(String key, Object... args) { this.key = key; }

	public String func_150268_i() { return key; }
	@Override public String func_150261_e() { return key; }
}
