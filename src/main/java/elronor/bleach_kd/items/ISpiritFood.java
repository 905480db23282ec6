package elronor.bleach_kd.items;

/**
 * Food for spirits: hunger and spirit points restored, and saturation.
 */
public interface ISpiritFood {
	int getFood();
	int getSpiritFood();
	/**
	 * A float, like a vanilla food's saturation modifier.
	 */
	float getSaturation();
}
