// Stand-in for Minecraft 1.16.5's GlobalEntityTypeAttributes: each living type's attributes (the player's built in, mods' from Forge's event).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();
	static {
		// The game's player entry also holds attack speed, luck, armour and knockback resistance.
		ATTRIBUTES.put(EntityType.field_200729_aH, new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, 20.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233813_a_());
	}

	@Nullable public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) { return ATTRIBUTES.get(type); }

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) { ATTRIBUTES.put(type, map); }
}
