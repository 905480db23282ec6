package elronor.bleach_kd;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

/**
 * One tier is shared by every spirit weapon, so changing SOUL's damage changes all of them at
 * once.
 */
public enum BleachToolsTier implements IItemTier {
	// Spirit weapons: bonus attack damage over the weapon's own
	SOUL(3.0F);

	private final float attackDamage;

	BleachToolsTier(float attackDamage) {
		this.attackDamage = attackDamage;
	}

	// A spirit weapon does not wear out, is no tool and takes no repair item
	@Override
	public int func_200926_a() {
		return 0;
	}

	@Override
	public float func_200928_b() {
		return 1.0F;
	}

	@Override
	public float func_200929_c() {
		return attackDamage;
	}

	@Override
	public int func_200925_d() {
		return 0;
	}

	@Override
	public int func_200927_e() {
		return 0;
	}

	@Override
	public Ingredient func_200924_f() {
		return Ingredient.field_193370_a;
	}
}
