// Stand-in for Minecraft 1.16.5's Fluid.
package net.minecraft.fluid;

public class Fluid {
}
