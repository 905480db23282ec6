// Stand-in for Minecraft 1.16.5's Goal.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	public abstract boolean func_75250_a();
	public boolean func_75253_b() { return func_75250_a(); }
	public void func_75249_e() { }
	public void func_75251_c() { }
}
