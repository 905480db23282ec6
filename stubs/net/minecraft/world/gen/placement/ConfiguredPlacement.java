// Stand-in for Minecraft 1.16.5's ConfiguredPlacement.
package net.minecraft.world.gen.placement;

/**
 * Holds nothing; Minecraft's keeps a placement and its config.
 */
public class ConfiguredPlacement<DC> {
}
