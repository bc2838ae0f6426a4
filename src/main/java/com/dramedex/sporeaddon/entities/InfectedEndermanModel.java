/*
 * Builds and poses a client-side entity model as a tree of named parts. createBodyLayer describes
 * six root parts, which are Head, Body, both arms and both legs, with tendril chains, pivot nodes,
 * tumors, a face flower and claws nested beneath them. The constructor receives the root baked
 * from that mesh and fetches 31 named parts along the same parent chain, so every name string it
 * uses must match one given in createBodyLayer. Each m_6973_ call first restores every stored part
 * to the pose numbers it was built with. It then hands the model and a looping time value to one
 * of three InfectedEndermanAnimations methods, chosen by whether the entity is moving and by its
 * m_5912_ result. m_7695_ draws only the six roots, and every other part is reached through them.
 */
package com.dramedex.sporeaddon.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class InfectedEndermanModel<T extends InfectedEnderman> extends EntityModel<T> {
    /**
     * The constructor's root must be baked from the mesh that createBodyLayer returns, because the
     * constructor looks up part names that only that mesh defines.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("spore_nightmare", "infected_enderman"), "main");

    /**
     * Each field is a part fetched in the constructor, and resetToDefaultPose restores every one
     * of them. The fields are public, and the whole model is passed to the
     * InfectedEndermanAnimations methods.
     */
    public final ModelPart Head;
    /**
     * TendrilFace_1, Seg2TendrilFace1 and Seg3TendrilFace1 form a three-link chain under Head, and
     * the _2 and _3 groups below repeat it. Rotating an earlier link carries the later links with
     * it.
     */
    public final ModelPart TendrilFace_1;
    public final ModelPart Seg2TendrilFace1;
    public final ModelPart Seg3TendrilFace1;
    public final ModelPart TendrilFace_2;
    public final ModelPart Seg2TendrilFace2;
    public final ModelPart Seg3TendrilFace2;
    public final ModelPart TendrilFace_3;
    public final ModelPart Seg2TendrilFace3;
    public final ModelPart Seg3TendrilFace3;
    /**
     * FaceFlower and TumorFace are children of Head with no boxes of their own; their geometry
     * sits on unstored cube_r and Tumor_r children.
     */
    public final ModelPart FaceFlower;
    public final ModelPart TumorFace;
    /**
     * Body is the parent of NodeBody, LowerTorsoTumor and both body tendril chains, so moving Body
     * moves all of them.
     */
    public final ModelPart Body;
    public final ModelPart NodeBody;
    public final ModelPart LowerTorsoTumor;
    /**
     * Tendril1 and Tendril3 each start a three-link chain under Body, in the same Seg2/Seg3
     * pattern as the face tendrils.
     */
    public final ModelPart Tendril1;
    public final ModelPart Seg2Tendril1;
    public final ModelPart Seg3Tendril1;
    public final ModelPart Tendril3;
    public final ModelPart Seg2Tendril3;
    public final ModelPart Seg3Tendril3;
    /**
     * The arms nest three deep (RightArm, then NodeRightArm, then RightClaw), so a claw follows
     * both the shoulder part and the node part.
     */
    public final ModelPart RightArm;
    public final ModelPart NodeRightArm;
    public final ModelPart RightClaw;
    public final ModelPart LeftArm;
    public final ModelPart NodeLeftArm;
    public final ModelPart LeftClaw;
    /**
     * Each leg has a single node child that carries the lower leg box.
     */
    public final ModelPart RightLeg;
    public final ModelPart NodeRightLeg;
    public final ModelPart LeftLeg;
    public final ModelPart NodeLeftLeg;

    /**
     * Walks the baked tree in the same parent order that createBodyLayer used. A child can only be
     * fetched from the part it was added under, so RightClaw is read from NodeRightArm and not
     * from RightArm. Parts named with _r are never stored and stay reachable only through their
     * stored parents.
     */
    public InfectedEndermanModel(ModelPart root) {
        this.Head = root.m_171324_("Head");
        this.TendrilFace_1 = Head.m_171324_("TendrilFace_1");
        this.Seg2TendrilFace1 = TendrilFace_1.m_171324_("Seg2TendrilFace1");
        this.Seg3TendrilFace1 = Seg2TendrilFace1.m_171324_("Seg3TendrilFace1");
        this.TendrilFace_2 = Head.m_171324_("TendrilFace_2");
        this.Seg2TendrilFace2 = TendrilFace_2.m_171324_("Seg2TendrilFace2");
        this.Seg3TendrilFace2 = Seg2TendrilFace2.m_171324_("Seg3TendrilFace2");
        this.TendrilFace_3 = Head.m_171324_("TendrilFace_3");
        this.Seg2TendrilFace3 = TendrilFace_3.m_171324_("Seg2TendrilFace3");
        this.Seg3TendrilFace3 = Seg2TendrilFace3.m_171324_("Seg3TendrilFace3");
        this.FaceFlower = Head.m_171324_("FaceFlower");
        this.TumorFace = Head.m_171324_("TumorFace");
        this.Body = root.m_171324_("Body");
        this.NodeBody = Body.m_171324_("NodeBody");
        this.LowerTorsoTumor = Body.m_171324_("LowerTorsoTumor");
        this.Tendril1 = Body.m_171324_("Tendril1");
        this.Seg2Tendril1 = Tendril1.m_171324_("Seg2Tendril1");
        this.Seg3Tendril1 = Seg2Tendril1.m_171324_("Seg3Tendril1");
        this.Tendril3 = Body.m_171324_("Tendril3");
        this.Seg2Tendril3 = Tendril3.m_171324_("Seg2Tendril3");
        this.Seg3Tendril3 = Seg2Tendril3.m_171324_("Seg3Tendril3");
        this.RightArm = root.m_171324_("RightArm");
        this.NodeRightArm = RightArm.m_171324_("NodeRightArm");
        this.RightClaw = NodeRightArm.m_171324_("RightClaw");
        this.LeftArm = root.m_171324_("LeftArm");
        this.NodeLeftArm = LeftArm.m_171324_("NodeLeftArm");
        this.LeftClaw = NodeLeftArm.m_171324_("LeftClaw");
        this.RightLeg = root.m_171324_("RightLeg");
        this.NodeRightLeg = RightLeg.m_171324_("NodeRightLeg");
        this.LeftLeg = root.m_171324_("LeftLeg");
        this.NodeLeftLeg = LeftLeg.m_171324_("NodeLeftLeg");
    }

    /**
     * Describes the mesh as plain data. Each m_171599_ call takes a name, a box list and a pose,
     * and the nesting of these calls fixes the parent chain that the constructor later walks. A
     * part whose box list is a bare m_171558_() with nothing chained carries no geometry and
     * serves only as a pivot for its children.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        // Top-level parts attach to this root definition. These are exactly the six parts that
        // m_7695_ draws.
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The Head pose gives only three floats. resetToDefaultPose restores the same (0, 0, -2)
        // values and zeroes the Head rotation.
        PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-4.0F, -14.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, -2.0F));

        // Face tendril boxes use CubeDeformation(-0.2F), which pulls each face inward by 0.2. The
        // 1x4x1 box is therefore drawn about 0.6 by 3.6 by 0.6.
        PartDefinition TendrilFace_1 = Head.m_171599_("TendrilFace_1", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-0.4964F, -11.1093F, -5.5737F, -1.8449F, -0.2284F, -0.9036F));

        // This pivot has no box. Its visible segment, TendrilSegment_r1, carries the rotation
        // itself, which is why the pivot's rest rotation is all zeros when it is reset later.
        PartDefinition Seg2TendrilFace1 = TendrilFace_1.m_171599_("Seg2TendrilFace1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0137F, 3.0137F, 0.8368F));

        PartDefinition TendrilSegment_r1 = Seg2TendrilFace1.m_171599_("TendrilSegment_r1", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.618F, 0.0F, 0.0F));

        // The third link hangs off the second link's pivot, not off TendrilFace_1, so it inherits
        // both of the earlier links' transforms.
        PartDefinition Seg3TendrilFace1 = Seg2TendrilFace1.m_171599_("Seg3TendrilFace1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1263F, 1.1504F, 0.6F));

        // This last face segment is longer (1x6x1), and its pose moves it (-2, 2, -0.7) away from
        // its pivot.
        PartDefinition TendrilSegment_r2 = Seg3TendrilFace1.m_171599_("TendrilSegment_r2", CubeListBuilder.m_171558_().m_171514_(32, 1).m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-2.0F, 2.0F, -0.7F, -0.3491F, 0.0F, 0.7418F));

        // Uses the same box and texture pair (46, 0) as TendrilFace_1 and differs only in its six
        // pose numbers. TendrilFace_3 follows the same pattern.
        PartDefinition TendrilFace_2 = Head.m_171599_("TendrilFace_2", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-0.8931F, -8.2F, -4.7849F, -2.0194F, -0.8829F, 2.0635F));

        // Seg2TendrilFace2 and Seg2TendrilFace3 share identical offsets, and their segments r3 and
        // r5 are also identical, so the two chains diverge only at the first and third links.
        PartDefinition Seg2TendrilFace2 = TendrilFace_2.m_171599_("Seg2TendrilFace2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0138F, 1.0838F, -0.0301F));

        PartDefinition TendrilSegment_r3 = Seg2TendrilFace2.m_171599_("TendrilSegment_r3", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 2.0F, 1.0F, -2.5744F, 0.0F, 0.0F));

        PartDefinition Seg3TendrilFace2 = Seg2TendrilFace2.m_171599_("Seg3TendrilFace2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0858F, 3.7161F, 1.9881F));

        // Unlike r2 and r6, this box starts at z 0.5 rather than -0.5, which shifts it one unit
        // along that axis within its pivot.
        PartDefinition TendrilSegment_r4 = Seg3TendrilFace2.m_171599_("TendrilSegment_r4", CubeListBuilder.m_171558_().m_171514_(32, 1).m_171488_(-0.5F, -3.0F, 0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-2.0F, 2.0F, -1.0F, 0.0F, 0.0F, 0.7418F));

        PartDefinition TendrilFace_3 = Head.m_171599_("TendrilFace_3", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.24F, -9.4238F, -4.956F, -2.1067F, -0.4902F, 0.8854F));

        PartDefinition Seg2TendrilFace3 = TendrilFace_3.m_171599_("Seg2TendrilFace3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0138F, 1.0838F, -0.0301F));

        PartDefinition TendrilSegment_r5 = Seg2TendrilFace3.m_171599_("TendrilSegment_r5", CubeListBuilder.m_171558_().m_171514_(38, 0).m_171488_(-0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 2.0F, 1.0F, -2.5744F, 0.0F, 0.0F));

        PartDefinition Seg3TendrilFace3 = Seg2TendrilFace3.m_171599_("Seg3TendrilFace3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.141F, 3.3598F, 1.6881F));

        PartDefinition TendrilSegment_r6 = Seg3TendrilFace3.m_171599_("TendrilSegment_r6", CubeListBuilder.m_171558_().m_171514_(32, 1).m_171488_(-0.5F, -3.0F, -0.5F, 1.0F, 6.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(-2.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

        // FaceFlower is a rotated pivot holding four boxes with zero height (5x0x5). This makes
        // each one a flat plane, tilted by ±0.3927 on one axis or another.
        PartDefinition FaceFlower = Head.m_171599_("FaceFlower", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -7.0F, -3.0F, 1.5708F, 0.0F, 0.0F));

        PartDefinition cube_r1 = FaceFlower.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(49, 1).m_171488_(-1.14F, 0.0F, 0.0F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2315F, -0.6204F, 2.863F, 0.3927F, 0.0F, 0.0F));

        PartDefinition cube_r2 = FaceFlower.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(49, 17).m_171488_(-5.28F, 0.0F, -2.14F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5415F, -0.6204F, 2.863F, 0.0F, 0.0F, 0.3927F));

        PartDefinition cube_r3 = FaceFlower.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(49, 9).m_171488_(-1.14F, 0.0F, -5.28F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2315F, -0.6204F, 2.863F, -0.3927F, 0.0F, 0.0F));

        PartDefinition cube_r4 = FaceFlower.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(49, 1).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6921F, -1.9598F, 3.223F, 0.0F, 0.0F, -0.3927F));

        // A pivot holding one inset 4x4x4 tumor. Tumor_r2 on the lower torso reuses the same
        // texture pair (48, 52) and the same rotation.
        PartDefinition TumorFace = Head.m_171599_("TumorFace", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0185F, -9.2038F, -3.4187F));

        PartDefinition Tumor_r1 = TumorFace.m_171599_("Tumor_r1", CubeListBuilder.m_171558_().m_171514_(48, 52).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.3008F, 0.2365F, 0.5037F));

        // The Body's box is built with a first rotation of 0.5236. resetToDefaultPose restores
        // that same tilt, so the Body's rest pose is not zero.
        PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(2, 16).m_171488_(-4.0F, -6.0F, 2.0F, 8.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

        // NodeBody holds a second 8x6x2 torso slab, rotated -0.7854 inside it, so the two slabs
        // meet at an angle.
        PartDefinition NodeBody = Body.m_171599_("NodeBody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 2.0797F, 0.7071F));

        PartDefinition Body_1_r1 = NodeBody.m_171599_("Body_1_r1", CubeListBuilder.m_171558_().m_171514_(24, 44).m_171488_(-4.0F, -3.0F, -1.0F, 8.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.7854F, 0.0F, 0.0F));

        // Holds four tumor boxes of sizes 4, 3, 4 and 4 at different poses. Only the
        // LowerTorsoTumor pivot is stored, so the tumors move as one group.
        PartDefinition LowerTorsoTumor = Body.m_171599_("LowerTorsoTumor", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.3535F, -3.8178F, 6.0178F, -1.0908F, 0.0F, 0.0F));

        PartDefinition Tumor_r2 = LowerTorsoTumor.m_171599_("Tumor_r2", CubeListBuilder.m_171558_().m_171514_(48, 52).m_171488_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(3.0543F, 2.6116F, -0.8094F, 1.3008F, 0.2365F, 0.5037F));

        PartDefinition Tumor_r3 = LowerTorsoTumor.m_171599_("Tumor_r3", CubeListBuilder.m_171558_().m_171514_(46, 40).m_171488_(-3.0F, -3.0F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3535F, 4.3178F, -1.0178F, 0.5672F, 0.48F, 0.0F));

        PartDefinition Tumor_r4 = LowerTorsoTumor.m_171599_("Tumor_r4", CubeListBuilder.m_171558_().m_171514_(48, 56).m_171488_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6465F, 5.8178F, 0.9822F, -0.6545F, -0.5236F, 0.0F));

        PartDefinition Tumor_r5 = LowerTorsoTumor.m_171599_("Tumor_r5", CubeListBuilder.m_171558_().m_171514_(42, 48).m_171488_(-1.0F, -1.0F, -3.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1737F, 5.231F, 3.2087F, -0.6981F, 0.0F, -1.0472F));

        // The Tendril1 pivot's visible first segment (2x7x2) is flipped by 3.1416 on one axis
        // inside TendrilSegment_r7.
        PartDefinition Tendril1 = Body.m_171599_("Tendril1", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.2837F, 0.424F, 0.5615F, -2.0937F, -0.3843F, 0.8259F));

        PartDefinition TendrilSegment_r7 = Tendril1.m_171599_("TendrilSegment_r7", CubeListBuilder.m_171558_().m_171514_(44, 2).m_171488_(-1.0F, -3.5F, -1.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        PartDefinition Seg2Tendril1 = Tendril1.m_171599_("Seg2Tendril1", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0138F, 3.4634F, 0.0145F, 0.0F, 0.0F, 0.7854F));

        PartDefinition TendrilSegment_r8 = Seg2Tendril1.m_171599_("TendrilSegment_r8", CubeListBuilder.m_171558_().m_171514_(36, 2).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0F, 0.0F, -3.1416F));

        // Unlike the face tendrils' third links, Seg3Tendril1 carries its own 1x8x1 box directly.
        // Posing it therefore turns geometry with no _r child in between.
        PartDefinition Seg3Tendril1 = Seg2Tendril1.m_171599_("Seg3Tendril1", CubeListBuilder.m_171558_().m_171514_(32, 1).m_171488_(-0.5F, -0.75F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0815F, 4.3197F, 0.0142F, 0.0F, 0.0F, -0.7418F));

        // Tendril3 repeats Tendril1's layout with a shorter first segment (2x4x2), and its second
        // link is tilted on the first axis instead of the third.
        PartDefinition Tendril3 = Body.m_171599_("Tendril3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.3837F, -0.1943F, 1.2108F, -1.0234F, 0.2993F, 1.2151F));

        PartDefinition TendrilSegment_r9 = Tendril3.m_171599_("TendrilSegment_r9", CubeListBuilder.m_171558_().m_171514_(44, 2).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 3.1416F, 0.0F, 0.0F));

        PartDefinition Seg2Tendril3 = Tendril3.m_171599_("Seg2Tendril3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.0137F, 3.9634F, 0.0145F, -0.5672F, 0.0F, 0.0F));

        PartDefinition TendrilSegment_r10 = Seg2Tendril3.m_171599_("TendrilSegment_r10", CubeListBuilder.m_171558_().m_171514_(36, 2).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.0F, 0.0F, -3.1416F));

        PartDefinition Seg3Tendril3 = Seg2Tendril3.m_171599_("Seg3Tendril3", CubeListBuilder.m_171558_().m_171514_(32, 1).m_171488_(-0.5F, -0.75F, -0.5F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0816F, 4.3197F, 0.0142F, 0.0F, 0.0F, -0.7418F));

        // RightArm's box spans x from -1 to 1 and LeftArm's spans -2 to 0. Their poses mirror each
        // other through the sign of the third rotation, 0.1745 versus -0.1745.
        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(36, 38).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0716F, -4.66F, 2.0419F, 0.1745F, 0.0F, 0.1745F));

        // NodeRightArm carries both a flat 5x0x5 plane and the lower arm box, which is rotated
        // -0.6109. The claw is added under this node too, so it follows the lower arm.
        PartDefinition NodeRightArm = RightArm.m_171599_("NodeRightArm", CubeListBuilder.m_171558_().m_171514_(49, 1).m_171488_(-2.3715F, -0.6931F, -1.6812F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0727F, -0.4558F));

        PartDefinition RightArm_1_r1 = NodeRightArm.m_171599_("RightArm_1_r1", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(-1.0F, -6.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, -3.0F, -0.6109F, 0.0F, 0.0F));

        // RightClaw is built with a -0.6109 rotation, while LeftClaw below has only an offset.
        // resetToDefaultPose keeps the same difference between the two claws.
        PartDefinition RightClaw = NodeRightArm.m_171599_("RightClaw", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 9.0F, -6.0F, -0.6109F, 0.0F, 0.0F));

        // Each claw is four flat 7x3x0 planes sharing the texture pair (0, 33), turned to
        // different angles around the claw pivot.
        PartDefinition ClawPlane_4_r1 = RightClaw.m_171599_("ClawPlane_4_r1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1831F, 1.3053F, 2.6772F, -1.5708F, 0.3491F, -1.5708F));

        PartDefinition ClawPlane_3_r1 = RightClaw.m_171599_("ClawPlane_3_r1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2839F, 1.2435F, -1.8611F, 1.5708F, -0.1745F, -1.5708F));

        PartDefinition ClawPlane_2_r1 = RightClaw.m_171599_("ClawPlane_2_r1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2839F, 0.6212F, 0.4558F, 3.1416F, 0.0F, -1.9199F));

        PartDefinition ClawPlane_1_r1 = RightClaw.m_171599_("ClawPlane_1_r1", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8169F, 1.0496F, 0.4558F, 0.0F, 0.0F, -1.3963F));

        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(36, 38).m_171488_(-2.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.5631F, -5.2108F, 1.5815F, 0.1745F, 0.0F, -0.1745F));

        PartDefinition NodeLeftArm = LeftArm.m_171599_("NodeLeftArm", CubeListBuilder.m_171558_().m_171514_(49, 1).m_171488_(-2.4358F, -0.5589F, -2.0778F, 5.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.9358F, 9.9385F, -1.0592F));

        PartDefinition LeftArm_1_r1 = NodeLeftArm.m_171599_("LeftArm_1_r1", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(-1.0F, -6.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0642F, 4.5589F, -2.4222F, -0.6109F, 0.0F, 0.0F));

        // LeftClaw uses the three-float pose form, so its rest rotation is all zeros.
        PartDefinition LeftClaw = NodeLeftArm.m_171599_("LeftClaw", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.1752F, 9.2545F, -5.6792F));

        PartDefinition ClawPlane_4_r2 = LeftClaw.m_171599_("ClawPlane_4_r2", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1258F, 1.2435F, 1.3853F, -1.5708F, -0.4363F, -1.5708F));

        PartDefinition ClawPlane_3_r2 = LeftClaw.m_171599_("ClawPlane_3_r2", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5141F, -0.0685F, -0.2903F, 2.9671F, -0.6109F, -1.7453F));

        PartDefinition ClawPlane_2_r2 = LeftClaw.m_171599_("ClawPlane_2_r2", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.1258F, -1.0979F, -1.3573F, 1.5708F, -0.7854F, -1.5708F));

        PartDefinition ClawPlane_1_r2 = LeftClaw.m_171599_("ClawPlane_1_r2", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-3.5F, -1.5F, 0.0F, 7.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.2626F, -0.0771F, 0.2622F, -0.1745F, -0.6109F, -1.2217F));

        // The leg box starts at y 0 and extends 10 down from the pivot at y 4. The node at y
        // 9.5359 sits near the bottom of that box, and it holds a lower leg tilted 0.5236.
        PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(44, 20).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 4.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

        PartDefinition NodeRightLeg = RightLeg.m_171599_("NodeRightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.5359F, 0.1961F));

        PartDefinition RightLeg_1_r1 = NodeRightLeg.m_171599_("RightLeg_1_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.0F, 3.0F, 0.5236F, 0.0F, 0.0F));

        PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(44, 20).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 4.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

        PartDefinition NodeLeftLeg = LeftLeg.m_171599_("NodeLeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 9.5359F, 0.1961F));

        // The left lower leg takes texture pair (24, 16), while the right one takes (0, 16).
        // Everything else matches the right leg.
        PartDefinition LeftLeg_1_r1 = NodeLeftLeg.m_171599_("LeftLeg_1_r1", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.0F, 3.0F, 0.5236F, 0.0F, 0.0F));

        // The mesh is complete at this point; the returned definition is what the constructor's
        // root is baked from.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Resets the pose, then chooses between a running and an idle animation based on
     * limbSwingAmount, and between angry and plain running based on the entity's m_5912_ result.
     * netHeadYaw, headPitch and limbSwing are not read.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Undoes every part change made on an earlier call, so parts that the chosen animation
        // leaves alone show their rest pose rather than stale values.
        resetToDefaultPose();

        // A tiny threshold keeps near-still entities idle. For example, a limbSwingAmount of 0.005
        // takes the idle branch.
        boolean isMoving = limbSwingAmount > 0.01f;
        // Read once and used only inside the moving branch, so an aggressive entity standing still
        // still plays the idle animation.
        boolean isAggressive = entity.m_5912_();

        if (isMoving) {
            // Gives a 20-tick loop from 0 up to just under 1. For example, an ageInTicks of 45
            // gives 5/20 = 0.25.
            float time = (ageInTicks % 20) / 20.0f;

            if (isAggressive) {
                InfectedEndermanAnimations.applyRunAngry(this, time);
            }else {
                InfectedEndermanAnimations.applyRun(this, time);
            }
        }else {
            // The remainder is taken over 30 ticks but divided by 20, so time runs from 0 to just
            // under 1.5. For example, 45 gives 15/20 = 0.75, and 59.9 gives 29.9/20 = 1.495.
            float time = (ageInTicks % 30) / 20.0f;
            InfectedEndermanAnimations.applyIdle(this, time);
        }
    }

    /**
     * Passes the same light, overlay and colour values to each root unchanged, so every part is
     * drawn with one tint.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the six roots are drawn here; the tendrils, tumors, nodes and claws appear because
        // they sit beneath these roots in the part tree.
        Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Copies every stored part's pose back from the numbers in createBodyLayer, so editing a pose
     * there means editing the matching pair of calls here. It also sets the three f_233553_,
     * f_233554_ and f_233555_ values of each part to 1.0F. Unstored _r parts are not touched.
     */
    private void resetToDefaultPose() {
        // This value matches the Head's three-float pose in createBodyLayer, so the Head's
        // rotation resets to zeros.
        Head.m_104227_(0.0F, 0.0F, -2.0F);
        Head.m_171327_(0.0F, 0.0F, 0.0F);
        Head.f_233553_ = Head.f_233554_ = Head.f_233555_ = 1.0F;

        Body.m_104227_(0.0F, 0.0F, 0.0F);
        // This reset value is the built tilt, not zero. Resetting the Body to zeros would tip the
        // torso and everything under it.
        Body.m_171327_(0.5236F, 0.0F, 0.0F);
        Body.f_233553_ = Body.f_233554_ = Body.f_233555_ = 1.0F;

        RightArm.m_104227_(-5.0716F, -4.66F, 2.0419F);
        RightArm.m_171327_(0.1745F, 0.0F, 0.1745F);
        RightArm.f_233553_ = RightArm.f_233554_ = RightArm.f_233555_ = 1.0F;

        LeftArm.m_104227_(6.5631F, -5.2108F, 1.5815F);
        LeftArm.m_171327_(0.1745F, 0.0F, -0.1745F);
        LeftArm.f_233553_ = LeftArm.f_233554_ = LeftArm.f_233555_ = 1.0F;

        RightLeg.m_104227_(-1.5F, 4.0F, 0.0F);
        RightLeg.m_171327_(-0.1745F, 0.0F, 0.0F);
        RightLeg.f_233553_ = RightLeg.f_233554_ = RightLeg.f_233555_ = 1.0F;

        LeftLeg.m_104227_(1.5F, 4.0F, 0.0F);
        LeftLeg.m_171327_(-0.1745F, 0.0F, 0.0F);
        LeftLeg.f_233553_ = LeftLeg.f_233554_ = LeftLeg.f_233555_ = 1.0F;

        // The face tendril chains reset in order from the root link to the tip, and their Seg2 and
        // Seg3 pivots return to zero rotation as built.
        TendrilFace_1.m_104227_(-0.4964F, -11.1093F, -5.5737F);
        TendrilFace_1.m_171327_(-1.8449F, -0.2284F, -0.9036F);
        TendrilFace_1.f_233553_ = TendrilFace_1.f_233554_ = TendrilFace_1.f_233555_ = 1.0F;

        Seg2TendrilFace1.m_104227_(0.0137F, 3.0137F, 0.8368F);
        Seg2TendrilFace1.m_171327_(0.0F, 0.0F, 0.0F);
        Seg2TendrilFace1.f_233553_ = Seg2TendrilFace1.f_233554_ = Seg2TendrilFace1.f_233555_ = 1.0F;

        Seg3TendrilFace1.m_104227_(0.1263F, 1.1504F, 0.6F);
        Seg3TendrilFace1.m_171327_(0.0F, 0.0F, 0.0F);
        Seg3TendrilFace1.f_233553_ = Seg3TendrilFace1.f_233554_ = Seg3TendrilFace1.f_233555_ = 1.0F;

        TendrilFace_2.m_104227_(-0.8931F, -8.2F, -4.7849F);
        TendrilFace_2.m_171327_(-2.0194F, -0.8829F, 2.0635F);
        TendrilFace_2.f_233553_ = TendrilFace_2.f_233554_ = TendrilFace_2.f_233555_ = 1.0F;

        Seg2TendrilFace2.m_104227_(0.0138F, 1.0838F, -0.0301F);
        Seg2TendrilFace2.m_171327_(0.0F, 0.0F, 0.0F);
        Seg2TendrilFace2.f_233553_ = Seg2TendrilFace2.f_233554_ = Seg2TendrilFace2.f_233555_ = 1.0F;

        Seg3TendrilFace2.m_104227_(0.0858F, 3.7161F, 1.9881F);
        Seg3TendrilFace2.m_171327_(0.0F, 0.0F, 0.0F);
        Seg3TendrilFace2.f_233553_ = Seg3TendrilFace2.f_233554_ = Seg3TendrilFace2.f_233555_ = 1.0F;

        TendrilFace_3.m_104227_(0.24F, -9.4238F, -4.956F);
        TendrilFace_3.m_171327_(-2.1067F, -0.4902F, 0.8854F);
        TendrilFace_3.f_233553_ = TendrilFace_3.f_233554_ = TendrilFace_3.f_233555_ = 1.0F;

        Seg2TendrilFace3.m_104227_(0.0138F, 1.0838F, -0.0301F);
        Seg2TendrilFace3.m_171327_(0.0F, 0.0F, 0.0F);
        Seg2TendrilFace3.f_233553_ = Seg2TendrilFace3.f_233554_ = Seg2TendrilFace3.f_233555_ = 1.0F;

        Seg3TendrilFace3.m_104227_(0.141F, 3.3598F, 1.6881F);
        Seg3TendrilFace3.m_171327_(0.0F, 0.0F, 0.0F);
        Seg3TendrilFace3.f_233553_ = Seg3TendrilFace3.f_233554_ = Seg3TendrilFace3.f_233555_ = 1.0F;

        FaceFlower.m_104227_(0.0F, -7.0F, -3.0F);
        FaceFlower.m_171327_(1.5708F, 0.0F, 0.0F);
        FaceFlower.f_233553_ = FaceFlower.f_233554_ = FaceFlower.f_233555_ = 1.0F;

        TumorFace.m_104227_(0.0185F, -9.2038F, -3.4187F);
        TumorFace.m_171327_(0.0F, 0.0F, 0.0F);
        TumorFace.f_233553_ = TumorFace.f_233554_ = TumorFace.f_233555_ = 1.0F;

        NodeBody.m_104227_(0.0F, 2.0797F, 0.7071F);
        NodeBody.m_171327_(0.0F, 0.0F, 0.0F);
        NodeBody.f_233553_ = NodeBody.f_233554_ = NodeBody.f_233555_ = 1.0F;

        LowerTorsoTumor.m_104227_(1.3535F, -3.8178F, 6.0178F);
        LowerTorsoTumor.m_171327_(-1.0908F, 0.0F, 0.0F);
        LowerTorsoTumor.f_233553_ = LowerTorsoTumor.f_233554_ = LowerTorsoTumor.f_233555_ = 1.0F;

        Tendril1.m_104227_(0.2837F, 0.424F, 0.5615F);
        Tendril1.m_171327_(-2.0937F, -0.3843F, 0.8259F);
        Tendril1.f_233553_ = Tendril1.f_233554_ = Tendril1.f_233555_ = 1.0F;

        Seg2Tendril1.m_104227_(-0.0138F, 3.4634F, 0.0145F);
        // Seg2Tendril1 was built with 0.7854 on its third axis, so its rest rotation is not zero,
        // unlike the face tendrils' second links.
        Seg2Tendril1.m_171327_(0.0F, 0.0F, 0.7854F);
        Seg2Tendril1.f_233553_ = Seg2Tendril1.f_233554_ = Seg2Tendril1.f_233555_ = 1.0F;

        Seg3Tendril1.m_104227_(-0.0815F, 4.3197F, 0.0142F);
        Seg3Tendril1.m_171327_(0.0F, 0.0F, -0.7418F);
        Seg3Tendril1.f_233553_ = Seg3Tendril1.f_233554_ = Seg3Tendril1.f_233555_ = 1.0F;

        Tendril3.m_104227_(-1.3837F, -0.1943F, 1.2108F);
        Tendril3.m_171327_(-1.0234F, 0.2993F, 1.2151F);
        Tendril3.f_233553_ = Tendril3.f_233554_ = Tendril3.f_233555_ = 1.0F;

        Seg2Tendril3.m_104227_(-0.0137F, 3.9634F, 0.0145F);
        Seg2Tendril3.m_171327_(-0.5672F, 0.0F, 0.0F);
        Seg2Tendril3.f_233553_ = Seg2Tendril3.f_233554_ = Seg2Tendril3.f_233555_ = 1.0F;

        Seg3Tendril3.m_104227_(-0.0816F, 4.3197F, 0.0142F);
        Seg3Tendril3.m_171327_(0.0F, 0.0F, -0.7418F);
        Seg3Tendril3.f_233553_ = Seg3Tendril3.f_233554_ = Seg3Tendril3.f_233555_ = 1.0F;

        // NodeRightArm resets with no rotation, because the lower arm's -0.6109 tilt lives on its
        // unstored RightArm_1_r1 child.
        NodeRightArm.m_104227_(0.0F, 10.0727F, -0.4558F);
        NodeRightArm.m_171327_(0.0F, 0.0F, 0.0F);
        NodeRightArm.f_233553_ = NodeRightArm.f_233554_ = NodeRightArm.f_233555_ = 1.0F;

        RightClaw.m_104227_(0.0F, 9.0F, -6.0F);
        // The right claw's built -0.6109 rotation is restored here, while the left claw below
        // resets to zeros, as each was built.
        RightClaw.m_171327_(-0.6109F, 0.0F, 0.0F);
        RightClaw.f_233553_ = RightClaw.f_233554_ = RightClaw.f_233555_ = 1.0F;

        NodeLeftArm.m_104227_(-0.9358F, 9.9385F, -1.0592F);
        NodeLeftArm.m_171327_(0.0F, 0.0F, 0.0F);
        NodeLeftArm.f_233553_ = NodeLeftArm.f_233554_ = NodeLeftArm.f_233555_ = 1.0F;

        LeftClaw.m_104227_(-0.1752F, 9.2545F, -5.6792F);
        LeftClaw.m_171327_(0.0F, 0.0F, 0.0F);
        LeftClaw.f_233553_ = LeftClaw.f_233554_ = LeftClaw.f_233555_ = 1.0F;

        // Both leg nodes share the same offset, matching the identical leg nodes built in
        // createBodyLayer.
        NodeRightLeg.m_104227_(0.0F, 9.5359F, 0.1961F);
        NodeRightLeg.m_171327_(0.0F, 0.0F, 0.0F);
        NodeRightLeg.f_233553_ = NodeRightLeg.f_233554_ = NodeRightLeg.f_233555_ = 1.0F;

        NodeLeftLeg.m_104227_(0.0F, 9.5359F, 0.1961F);
        NodeLeftLeg.m_171327_(0.0F, 0.0F, 0.0F);
        NodeLeftLeg.f_233553_ = NodeLeftLeg.f_233554_ = NodeLeftLeg.f_233555_ = 1.0F;
    }
}
