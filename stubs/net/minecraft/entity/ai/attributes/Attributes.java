// Stand-in for Minecraft 1.16.5's Attributes: the vanilla attributes the mod names.
package net.minecraft.entity.ai.attributes;

/**
 * Unlike the game's, these attributes carry no default value or bounds.
 */
public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("attribute.name.generic.max_health");
	public static final Attribute field_233819_b_ = new Attribute("attribute.name.generic.follow_range");
	public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed");
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage");
	public static final Attribute field_233825_h_ = new Attribute("attribute.name.generic.attack_speed");
}
