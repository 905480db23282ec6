// Stand-in for Minecraft 1.16.5's ChunkGenerator.
package net.minecraft.world.gen;

/**
 * Empty here; Minecraft's class generates the chunks.
 */
public abstract class ChunkGenerator {
}
