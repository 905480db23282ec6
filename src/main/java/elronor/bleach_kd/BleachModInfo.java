package elronor.bleach_kd;

import net.minecraft.entity.CreatureAttribute;

public class BleachModInfo {
	// Souls (shinigami, hollows) and the living (quincy)
	public static final CreatureAttribute SPIRIT = new CreatureAttribute();
	/**
	 * Each is its own instance, told apart from the game's attributes and from each other by
	 * identity.
	 */
	public static final CreatureAttribute LIVING = new CreatureAttribute();
}
