// Stand-in for Minecraft 1.16.5's SwordItem: attack damage and speed as main-hand modifiers, cobweb harvest.
package net.minecraft.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * Lacks the game's faster mining of cobweb and plants and the wear from breaking blocks.
 */
public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final Multimap<Attribute, AttributeModifier> attributeModifiers;

	public SwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
		super(tier, builder);
		this.attackDamage = (float) attackDamageIn + tier.func_200929_c();
		this.attributeModifiers = ImmutableMultimap.of(
				Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION),
				Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", attackSpeedIn, AttributeModifier.Operation.ADDITION));
	}

	public float func_200894_d() { return attackDamage; }
	public boolean func_150897_b(BlockState state) { return state.func_177230_c() == Blocks.field_196553_aF; }
	/**
	 * Returns true without the game's one point of wear on the sword.
	 */
	@Override public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) { return true; }

	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? attributeModifiers : super.func_111205_h(slot);
	}
}
