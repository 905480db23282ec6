// Stand-in for Minecraft 1.16.5's LivingEntity: attributes, equipment, effects and the item in use.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private HandSide primaryHand = HandSide.RIGHT;
	private final AttributeModifierMap attributes;

	/** As in the game, a type with no attributes cannot be built. */
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = Objects.requireNonNull(GlobalEntityTypeAttributes.func_233835_a_(type), () -> "No attributes for " + type.getRegistryName());
	}

	public double func_233637_b_(Attribute attribute) { return attributes.value(attribute); }

	public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }
	public ItemStack func_184592_cb() { return func_184582_a(EquipmentSlotType.OFFHAND); }
	public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }
	public void func_184611_a(Hand hand, ItemStack stack) { func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack); }

	public HandSide func_184591_cq() { return primaryHand; }
	public void func_184819_a(HandSide side) { primaryHand = side; }
	public boolean func_70631_g_() { return false; }
	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

	/**
	 * This always stores the effect, replacing any earlier one, and returns true. Minecraft
	 * returns false for an effect that cannot apply, and merges a new effect with one already
	 * active, returning false when nothing changes.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		activePotionsMap.put(effect.func_188419_a(), effect);
		return true;
	}

	public EffectInstance func_70660_b(Effect effect) { return activePotionsMap.get(effect); }
	public boolean func_70644_a(Effect effect) { return activePotionsMap.containsKey(effect); }

	/** Starts using the held item: its use duration counts down from here. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		// No Forge item-use start event is posted here, while in Minecraft that event can change
		// the duration and a duration of zero or less cancels the use.
		if (!stack.func_190926_b() && !func_184587_cr()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); }
	public ItemStack func_184607_cu() { return field_184627_bm; }
	public int func_184605_cv() { return field_184628_bn; }
	public void func_184602_cy() {
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}
}
