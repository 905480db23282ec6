/*
 * Builds a gate model as a tree of boxes and slides its parts apart over time. The constructor
 * hangs PORTAL, both gates and both doors under the GATE root, and fills PORTAL and each door with
 * copies of a bar box turned in steps of 0.7854 to form ring shapes. func_225597_a_ sets only
 * field_78800_c of the two gates and two doors, computing it from ageInTicks. func_225598_a_ then
 * draws the whole tree starting from GATE, so a caller must pose the model before drawing it on
 * each frame.
 */
package elronor.bleach_kd.render.models;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSenkaimon extends EntityModel<Entity> {

    /**
     * Root of the part tree and the only part func_225598_a_ draws directly.
     */
    private final ModelRenderer GATE;
    private final ModelRenderer PORTAL;
    /**
     * cube_r1 to cube_r7 are turned copies of PORTAL's bar, one per angle. func_225597_a_ never
     * touches them.
     */
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer cube_r7;
    /**
     * The two gates and the two doors are the only parts whose field_78800_c func_225597_a_ moves.
     */
    private final ModelRenderer RIGHTGATE;
    private final ModelRenderer LEFTGATE;
    private final ModelRenderer RIGHTDOOR;
    private final ModelRenderer cube_r8;
    private final ModelRenderer cube_r9;
    private final ModelRenderer cube_r10;
    private final ModelRenderer cube_r11;
    private final ModelRenderer LEFTDOOR;
    private final ModelRenderer cube_r12;
    private final ModelRenderer cube_r13;
    private final ModelRenderer cube_r14;
    private final ModelRenderer cube_r15;

    public ModelSenkaimon() {
        field_78090_t =  132;
        field_78089_u =  86;

        GATE = new ModelRenderer(this);
        // Child pivots are offsets from this one. PORTAL and both doors sit at -22 on y and -0.5
        // on z; the gates sit at -26 on y and -3.5 on z.
        GATE.func_78793_a(0.0F, 24.0F, 0.0F);

        PORTAL = new ModelRenderer(this);
        PORTAL.func_78793_a(0.0F, -22.0F, -0.5F);
        GATE.func_78792_a(PORTAL);
        // This bar has no angle of its own. cube_r1 to cube_r7 add ±0.7854, ±1.5708, ±2.3562 and
        // 3.1416, so all eight multiples of 0.7854 are covered. Every bar is a 17×2×5 box with
        // texture offset (54, 72).
        PORTAL.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);
        // The 39×39×2 panel starts at -19.5 on x and y, so it is centred on PORTAL's pivot.
        PORTAL.func_78784_a(0, 0).func_228303_a_(-19.5F, -19.5F, 0.9889F, 39.0F, 39.0F, 2.0F, 0.0F, false);

        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r1);
        setRotationAngle(cube_r1, 0.0F, 0.0F, -1.5708F);
        cube_r1.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 0.0F, -2.3562F);
        cube_r2.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.0F, 0.0F, 3.1416F);
        cube_r3.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.0F, 0.0F, 2.3562F);
        cube_r4.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.0F, 0.0F, 1.5708F);
        cube_r5.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0F, 0.0F, -0.7854F);
        cube_r6.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
        PORTAL.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, 0.0F, 0.0F, 0.7854F);
        cube_r7.func_78784_a(54, 72).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 5.0F, 0.0F, false);

        RIGHTGATE = new ModelRenderer(this);
        RIGHTGATE.func_78793_a(0.0F, -26.0F, -3.5F);
        GATE.func_78792_a(RIGHTGATE);
        // RIGHTGATE's box spans x 0 to 22 and LEFTGATE's spans -22 to 0. At field_78800_c 0 they
        // meet at the centre line. Only the right one passes true as the last argument.
        RIGHTGATE.func_78784_a(82, 0).func_228303_a_(0.0F, -18.0F, -1.5F, 22.0F, 44.0F, 3.0F, 0.0F, true);

        LEFTGATE = new ModelRenderer(this);
        LEFTGATE.func_78793_a(0.0F, -26.0F, -3.5F);
        GATE.func_78792_a(LEFTGATE);
        LEFTGATE.func_78784_a(82, 0).func_228303_a_(-22.0F, -18.0F, -1.5F, 22.0F, 44.0F, 3.0F, 0.0F, false);

        RIGHTDOOR = new ModelRenderer(this);
        RIGHTDOOR.func_78793_a(0.0F, -22.0F, -0.5F);
        GATE.func_78792_a(RIGHTDOOR);
        // RIGHTDOOR's boxes mirror LEFTDOOR's on x (0.05 against -9.05, and 0.1 against -20.1) and
        // pass true where LEFTDOOR passes false. The two 20×42×2 panels differ only in z: -2.0389
        // and -1.1389.
        RIGHTDOOR.func_78784_a(54, 47).func_228303_a_(0.05F, -20.5F, -2.05F, 9.0F, 2.0F, 3.0F, 0.0F, true);
        RIGHTDOOR.func_78784_a(0, 41).func_228303_a_(0.1F, -21.0F, -2.0389F, 20.0F, 42.0F, 2.0F, 0.0F, true);
        RIGHTDOOR.func_78784_a(0, 41).func_228303_a_(0.1F, -21.0F, -1.1389F, 20.0F, 42.0F, 2.0F, 0.0F, true);

        cube_r8 = new ModelRenderer(this);
        // cube_r8 to cube_r11 pivot 0.55 to the side at angles -3.1416, 2.3562, 1.5708 and 0.7854.
        // The LEFTDOOR set uses -0.55 and the negated angles.
        cube_r8.func_78793_a(0.55F, 0.0F, -0.05F);
        RIGHTDOOR.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, 0.0F, 0.0F, -3.1416F);
        cube_r8.func_78784_a(44, 45).func_228303_a_(-0.5F, -18.5F, -2.0F, 1.0F, 37.0F, 3.0F, 0.0F, true);
        cube_r8.func_78784_a(54, 67).func_228303_a_(-8.5F, -20.5F, -2.0F, 9.0F, 2.0F, 3.0F, 0.0F, true);

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(0.55F, 0.0F, -0.05F);
        RIGHTDOOR.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, 0.0F, 0.0F, 2.3562F);
        cube_r9.func_78784_a(54, 62).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 3.0F, 0.0F, true);

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(0.55F, 0.0F, -0.05F);
        RIGHTDOOR.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.0F, 0.0F, 1.5708F);
        cube_r10.func_78784_a(54, 57).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 3.0F, 0.0F, true);

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(0.55F, 0.0F, -0.05F);
        RIGHTDOOR.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0F, 0.0F, 0.7854F);
        cube_r11.func_78784_a(54, 52).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 3.0F, 0.0F, true);

        LEFTDOOR = new ModelRenderer(this);
        LEFTDOOR.func_78793_a(0.0F, -22.0F, -0.5F);
        GATE.func_78792_a(LEFTDOOR);
        LEFTDOOR.func_78784_a(54, 47).func_228303_a_(-9.05F, -20.5F, -2.05F, 9.0F, 2.0F, 3.0F, 0.0F, false);
        LEFTDOOR.func_78784_a(0, 41).func_228303_a_(-20.1F, -21.0F, -2.0389F, 20.0F, 42.0F, 2.0F, 0.0F, false);
        LEFTDOOR.func_78784_a(0, 41).func_228303_a_(-20.1F, -21.0F, -1.1389F, 20.0F, 42.0F, 2.0F, 0.0F, false);

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(-0.55F, 0.0F, -0.05F);
        LEFTDOOR.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.0F, 0.0F, 3.1416F);
        cube_r12.func_78784_a(44, 45).func_228303_a_(-0.5F, -18.5F, -2.0F, 1.0F, 37.0F, 3.0F, 0.0F, false);
        // This box starts at x -0.5, where cube_r8's matching box starts at -8.5. After the 3.1416
        // turn and the pivot, cube_r8's box covers 0.05 to 9.05 and this one covers -9.05 to
        // -0.05, a mirror image.
        cube_r12.func_78784_a(54, 67).func_228303_a_(-0.5F, -20.5F, -2.0F, 9.0F, 2.0F, 3.0F, 0.0F, false);

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(-0.55F, 0.0F, -0.05F);
        LEFTDOOR.func_78792_a(cube_r13);
        setRotationAngle(cube_r13, 0.0F, 0.0F, -2.3562F);
        cube_r13.func_78784_a(54, 62).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 3.0F, 0.0F, false);

        cube_r14 = new ModelRenderer(this);
        // Unlike its siblings, this pivot sits at z -1.0 and its box starts at -1.05. -1.0 + -1.05
        // gives the same -2.05 as -0.05 + -2.0 on the other bars, so it lines up with them.
        cube_r14.func_78793_a(-0.55F, 0.0F, -1.0F);
        LEFTDOOR.func_78792_a(cube_r14);
        setRotationAngle(cube_r14, 0.0F, 0.0F, -1.5708F);
        cube_r14.func_78784_a(54, 57).func_228303_a_(-8.5F, -20.5F, -1.05F, 17.0F, 2.0F, 3.0F, 0.0F, false);

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(-0.55F, 0.0F, -0.05F);
        LEFTDOOR.func_78792_a(cube_r15);
        setRotationAngle(cube_r15, 0.0F, 0.0F, -0.7854F);
        cube_r15.func_78784_a(54, 52).func_228303_a_(-8.5F, -20.5F, -2.0F, 17.0F, 2.0F, 3.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // gates slide open over the first 50 ticks, doors open from tick 45 to 95
        LEFTDOOR.field_78800_c = 0.0F;
        // All four positions are reset on every call, so the pose depends only on the ageInTicks
        // passed now and not on earlier calls. The other five parameters, the entity included, are
        // not read.
        RIGHTDOOR.field_78800_c = 0.0F;
        LEFTGATE.field_78800_c = 0.0F;
        RIGHTGATE.field_78800_c = 0.0F;
        // At ageInTicks 25 the fraction is 0.5, which puts LEFTGATE at -12 and RIGHTGATE at 12. A
        // negative value also lands here and pushes them the other way: -10 gives 4.8 and -4.8.
        if(ageInTicks < 50) {
            if(LEFTGATE.field_78800_c > -24.0F) {
                LEFTGATE.field_78800_c = 0.0F - 24.0F * (ageInTicks / 50.0F);
            }
            if(RIGHTGATE.field_78800_c < 24.0F) {
                RIGHTGATE.field_78800_c = 0.0F + 24.0F * (ageInTicks / 50.0F);
            }
        }
        // Between 45 and 50 both blocks run, so the doors start while the gates are still moving.
        // At 47 the gates are at ∓22.56 and the doors at ∓14×2/50 = ∓0.56. At exactly 45 this
        // block is skipped and the doors stay at 0.
        if(ageInTicks > 45 && ageInTicks < 95) {
            // From 50 on the first block no longer runs, so the gates are pinned at their end
            // values here. At 50 the doors are at ∓1.4; at 70 they reach ∓14×25/50 = ∓7.
            if(ageInTicks >= 50) {
                LEFTGATE.field_78800_c = -24.0F;
                RIGHTGATE.field_78800_c = 24.0F;
            }
            if(LEFTDOOR.field_78800_c > -14.0F) {
                LEFTDOOR.field_78800_c = 0.0F - 14.0F * ((ageInTicks - 45) / 50.0F);
            }
            if(RIGHTDOOR.field_78800_c < 14.0F) {
                RIGHTDOOR.field_78800_c = 0.0F + 14.0F * ((ageInTicks - 45) / 50.0F);
            }
        }
        // From 95 on, every part holds its end value. The door formula would also give ∓14 at 95,
        // so there is no jump at the boundary.
        if(ageInTicks >= 95) {
            LEFTDOOR.field_78800_c = -14.0F;
            RIGHTDOOR.field_78800_c = 14.0F;
            LEFTGATE.field_78800_c = -24.0F;
            RIGHTGATE.field_78800_c = 24.0F;
        }
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // Only GATE is drawn directly. Its children reach the buffer through the func_78792_a
        // links made in the constructor, with the same light, overlay and colour values.
        GATE.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Writes the three angle fields directly. The constructor only ever passes a nonzero value as
     * the third one.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
