// Stand-in for Minecraft 1.16.5's Attributes: the vanilla attributes the mod names.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233823_f_ = new Attribute("attribute.name.generic.attack_damage");
	public static final Attribute field_233825_h_ = new Attribute("attribute.name.generic.attack_speed");
}
