// Stand-in for Minecraft 1.16.5's ICommandSource.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	void func_145747_a(ITextComponent message, UUID sender);
	boolean func_195039_a();
	boolean func_195040_b();
	boolean func_225508_e_();
}
