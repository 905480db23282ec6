// Stand-in for Minecraft 1.16.5's PlayerModel (its jacket and sleeve parts left out).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends BipedModel<T> {
	/**
	 * smallArms is ignored here; the game narrows the arms.
	 */
	public PlayerModel(float modelSize, boolean smallArms) { super(modelSize); }
}
