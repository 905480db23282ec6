package elronor.bleach_kd;

import net.minecraft.item.IItemTier;

public enum BleachToolsTier implements IItemTier {
	// Spirit weapons: bonus attack damage over the weapon's own
	SOUL(3.0F);

	private final float attackDamage;

	BleachToolsTier(float attackDamage) {
		this.attackDamage = attackDamage;
	}

	@Override
	public float func_200929_c() {
		return attackDamage;
	}
}
