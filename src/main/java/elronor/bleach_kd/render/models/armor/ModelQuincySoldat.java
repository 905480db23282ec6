/*
 * Armour model that hangs extra boxes under six roots, and each root copies the pose of one biped
 * part every time the model is drawn. Each armour piece has several alternative boxes ("looks"),
 * all built by looks() under a parent. A setter picks one index per piece through show(), which
 * leaves only the box at that index visible. Rendering draws the normal biped parts first, then
 * poses and draws each root with the looks under it.
 */
package elronor.bleach_kd.render.models.armor;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Quincy Soldat armour model. Six roots follow the biped parts' pose; under them one part per look of each piece.
 * A setter shows the look its value names and hides the rest (-1 or a value past the last look hides all).
 */
public class ModelQuincySoldat<T extends LivingEntity> extends BipedModel<T> {
	public final ModelRenderer HEAD = root(), BODY = root(), LEFTARM = root(), RIGHTARM = root(), LEFTLEG = root(), RIGHTLEG = root();
	/**
	 * roots and follows are paired by index. Reordering either array would attach armour to the
	 * wrong limb.
	 */
	private final ModelRenderer[] roots = { HEAD, BODY, LEFTARM, RIGHTARM, LEFTLEG, RIGHTLEG };
	/**
	 * Read during field initialisation, after the biped constructor has already built these parts,
	 * so they are never null here.
	 */
	private final ModelRenderer[] follows = { field_78116_c, field_78115_e, field_178724_i, field_178723_h, field_178722_k, field_178721_j };
	// The fur is a pelt over the left shoulder.
	public final ModelRenderer[] body = looks(BODY, 4, -4.5F, 0, 9, 14), belt = looks(BODY, 4, -4.5F, 10, 9, 2), buckle = looks(BODY, 5, -1, 10, 2, 2),
			leftArm = looks(LEFTARM, 4, -1.5F, -2, 5, 10), fur = looks(LEFTARM, 3, -2, -3, 6, 4), rightArm = looks(RIGHTARM, 4, -3.5F, -2, 5, 10),
			leftLeg = looks(LEFTLEG, 4, -2.5F, 0, 5, 10), rightLeg = looks(RIGHTLEG, 4, -2.5F, 0, 5, 10),
			leftShoe = looks(LEFTLEG, 2, -2.5F, 10, 5, 2), rightShoe = looks(RIGHTLEG, 2, -2.5F, 10, 5, 2);
	// Each body look carries its own three button rows.
	public final ModelRenderer[][] button = new ModelRenderer[body.length][];

	public ModelQuincySoldat(float modelSize) {
		super(modelSize);
		// Button rows hang under each body look rather than under BODY, so a button row is drawn
		// only while its body look is visible. Four body looks give four rows of three button
		// looks each.
		for (int i = 0; i < body.length; i++) button[i] = looks(body[i], 3, -0.5F, 1, 1, 8);
		// The hat box has no alternative looks and is drawn whenever the HEAD root is.
		HEAD.func_228303_a_(-4.5F, -9, -4.5F, 9, 3, 9, 0, false);
	}

	private ModelRenderer root() { return new ModelRenderer(this); }

	/**
	 * Adds count identical boxes under parent, each 5 deep from z -2.5. They all stay visible
	 * until a setter hides them.
	 */
	private ModelRenderer[] looks(ModelRenderer parent, int count, float x, float y, float width, float height) {
		ModelRenderer[] looks = new ModelRenderer[count];
		for (int i = 0; i < count; i++) {
			parent.func_78792_a(looks[i] = root());
			looks[i].func_228303_a_(x, y, -2.5F, width, height, 5, 0, false);
		}
		return looks;
	}

	private static void show(ModelRenderer[] looks, int look) {
		// For example, show(belt, 2) over four belt looks leaves only belt[2] visible, while
		// show(belt, -1) or show(belt, 4) hides all four.
		for (int i = 0; i < looks.length; i++) looks[i].field_78806_j = i == look;
	}

	public void setBody(int look) { show(body, look); }
	/**
	 * Only the row under bodyLook receives look, and every other row receives -1 and is hidden.
	 * For example, setButton(2, 1) leaves only button[1][2] visible.
	 */
	public void setButton(int look, int bodyLook) { for (int i = 0; i < button.length; i++) show(button[i], i == bodyLook ? look : -1); }
	public void setArms(int look) { show(leftArm, look); show(rightArm, look); }
	public void setBelt(int look) { show(belt, look); }
	public void setBuckle(int look) { show(buckle, look); }
	public void setFur(int look) { show(fur, look); }
	public void setLegs(int look) { show(leftLeg, look); show(rightLeg, look); }
	public void setShoes(int look) { show(leftShoe, look); show(rightShoe, look); }

	@Override
	public void func_225598_a_(MatrixStack matrix, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		super.func_225598_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
		for (int i = 0; i < roots.length; i++) {
			// The pose must be copied before each draw. Otherwise the root keeps its initial pose
			// and the armour would not follow the moving limb.
			roots[i].func_217177_a(follows[i]);
			roots[i].func_228309_a_(matrix, buffer, light, overlay, red, green, blue, alpha);
		}
	}
}
