/*
 * Poses an InfectedEndermanModel one frame at a time from fixed keyframe tables, for an idle
 * cycle, a run cycle and an exaggerated run. Each public apply method reads the model's parts and
 * wraps the elapsed seconds into one cycle with loop. It then hands each part's time and value
 * arrays to applyRotation, applyPosition, applyScale or the angry variants. Those helpers sample
 * each axis through interpValue. Rotations, converted from degrees to radians, and positions are
 * added onto the part, while scale is assigned outright. Because rotations and positions are
 * added, the parts must be back at their base pose before each call, or offsets pile up from frame
 * to frame.
 */
package com.dramedex.sporeaddon.entities;

import java.util.Random;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

/**
 * All state is static, and the keyframe tables are fixed per part and per cycle, so one set of
 * arrays serves every model instance passed to the apply methods.
 */
public class InfectedEndermanAnimations {

    /**
     * Length in seconds of the cycle applyIdle wraps time into. Many idle tracks set their last
     * key before it, for example at 1.3333 or 1.375. For those, interpValue's tail step blends the
     * last value back to the first over the remaining span up to 1.5.
     */
    public static final float IDLE_LENGTH = 1.5f;
    /**
     * Cycle length shared by applyRun and applyRunAngry. Every run track sets its last key at
     * exactly 1.0, and loop keeps t below 1.0, so interpValue always finds a segment and never
     * reaches its tail. Each run track therefore has to end on the same value it starts with to
     * loop without a jump.
     */
    public static final float RUN_LENGTH = 1.0f;
    public static final float ANGRY_SPEED = 2.0f;
    public static final Random random = new Random();

    // --- IDLE DATA ---
    private static final float[] idle_Head_times = {0.0f, 0.7917f, 1.3333f};
    /**
     * Rotation tracks hold degrees, one value per entry of the matching times array. interpValue
     * indexes values by the times index, so every axis array must be exactly as long as its times
     * array.
     */
    private static final float[] idle_Head_rotX = {0.0f, 2.5f, 0.0f};
    private static final float[] idle_Head_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Head_rotZ = {0.0f, 0.0f, 0.0f};
    /**
     * Position values are added unconverted to the part's f_104200_, f_104201_ and f_104202_
     * fields. Here only Z moves, rising to 2.0 at 0.7917 s and back to 0 at 1.3333 s.
     */
    private static final float[] idle_Head_posX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Head_posY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Head_posZ = {0.0f, 2.0f, 0.0f};

    /**
     * Each tendril segment carries its own key times, so the peaks of a chain land at staggered
     * moments within the 1.5 s cycle. This base track peaks at 0.9167 s and is back at 0 by 1.2917
     * s, leaving a 0.2083 s tail that blends 0 to 0.
     */
    private static final float[] idle_TendrilFace_1_times = {0.0f, 0.9167f, 1.2917f};
    private static final float[] idle_TendrilFace_1_rotX = {0.0f, -31.00671f, 0.0f};
    private static final float[] idle_TendrilFace_1_rotY = {0.0f, 17.05087f, 0.0f};
    private static final float[] idle_TendrilFace_1_rotZ = {0.0f, -18.41119f, 0.0f};

    private static final float[] idle_Seg2TendrilFace1_times = {0.0f, 0.9167f, 1.375f};
    private static final float[] idle_Seg2TendrilFace1_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg2TendrilFace1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg2TendrilFace1_rotZ = {0.0f, 2.5f, 0.0f};

    /**
     * A -72.5 degree Z swing, the largest idle rotation. At t = 0.5 the alpha is 0.5 / 0.9167 ≈
     * 0.545, taken between the 0 and -72.5 keys.
     */
    private static final float[] idle_Seg3TendrilFace1_times = {0.0f, 0.9167f, 1.375f};
    private static final float[] idle_Seg3TendrilFace1_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg3TendrilFace1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg3TendrilFace1_rotZ = {0.0f, -72.5f, 0.0f};

    private static final float[] idle_TendrilFace_2_times = {0.0f, 0.875f, 1.3333f};
    private static final float[] idle_TendrilFace_2_rotX = {0.0f, -25.0f, 0.0f};
    private static final float[] idle_TendrilFace_2_rotY = {0.0f, 17.5f, 0.0f};
    private static final float[] idle_TendrilFace_2_rotZ = {0.0f, 0.0f, 0.0f};

    /**
     * This track's last key equals IDLE_LENGTH. With t kept below 1.5, the segment search always
     * succeeds and the tail blend is skipped.
     */
    private static final float[] idle_Seg2TendrilFace2_times = {0.0f, 1.0f, 1.5f};
    private static final float[] idle_Seg2TendrilFace2_rotX = {0.0f, 16.50371f, 0.0f};
    private static final float[] idle_Seg2TendrilFace2_rotY = {0.0f, 5.90316f, 0.0f};
    private static final float[] idle_Seg2TendrilFace2_rotZ = {0.0f, -19.14314f, 0.0f};

    private static final float[] idle_Seg3TendrilFace2_times = {0.0f, 1.125f, 1.4167f};
    private static final float[] idle_Seg3TendrilFace2_rotX = {0.0f, 15.50409f, 0.0f};
    private static final float[] idle_Seg3TendrilFace2_rotY = {0.0f, 14.47751f, 0.0f};
    private static final float[] idle_Seg3TendrilFace2_rotZ = {0.0f, 3.96713f, 0.0f};

    private static final float[] idle_TendrilFace_3_times = {0.0f, 1.0417f, 1.375f};
    private static final float[] idle_TendrilFace_3_rotX = {0.0f, -20.0f, 0.0f};
    private static final float[] idle_TendrilFace_3_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_TendrilFace_3_rotZ = {0.0f, -32.5f, 0.0f};

    private static final float[] idle_Seg2TendrilFace3_times = {0.0f, 0.7917f, 1.3333f};
    private static final float[] idle_Seg2TendrilFace3_rotX = {0.0f, 20.49807f, 0.0f};
    private static final float[] idle_Seg2TendrilFace3_rotY = {0.0f, 30.82594f, 0.0f};
    private static final float[] idle_Seg2TendrilFace3_rotZ = {0.0f, 10.84480f, 0.0f};

    private static final float[] idle_Seg3TendrilFace3_times = {0.0f, 1.0f, 1.5f};
    private static final float[] idle_Seg3TendrilFace3_rotX = {0.0f, -9.59907f, 0.0f};
    private static final float[] idle_Seg3TendrilFace3_rotY = {0.0f, 34.06570f, 0.0f};
    private static final float[] idle_Seg3TendrilFace3_rotZ = {0.0f, 18.15933f, 0.0f};

    /**
     * Body and NodeBody share the same key times but swing opposite ways on X (-15 versus 15
     * degrees at 0.8333 s).
     */
    private static final float[] idle_Body_times = {0.0f, 0.8333f, 1.375f};
    private static final float[] idle_Body_rotX = {0.0f, -15.0f, 0.0f};
    private static final float[] idle_Body_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Body_rotZ = {0.0f, 0.0f, 0.0f};

    private static final float[] idle_LowerTorsoTumor_times = {0.0f, 0.6667f, 1.375f};
    /**
     * Scale values are multipliers that applyScale assigns rather than adds. A value of 1.0 leaves
     * the part at its own size, and 1.25 at 0.6667 s enlarges it by a quarter on all three axes.
     */
    private static final float[] idle_LowerTorsoTumor_scaleX = {1.0f, 1.25f, 1.0f};
    private static final float[] idle_LowerTorsoTumor_scaleY = {1.0f, 1.25f, 1.0f};
    private static final float[] idle_LowerTorsoTumor_scaleZ = {1.0f, 1.25f, 1.0f};

    private static final float[] idle_Tendril1_times = {0.0f, 1.0f, 1.375f};
    private static final float[] idle_Tendril1_rotX = {0.0f, -15.0f, 0.0f};
    private static final float[] idle_Tendril1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Tendril1_rotZ = {0.0f, 0.0f, 0.0f};

    private static final float[] idle_Seg2Tendril1_times = {0.0f, 0.875f, 1.3333f};
    private static final float[] idle_Seg2Tendril1_rotX = {0.0f, -22.5f, 0.0f};
    private static final float[] idle_Seg2Tendril1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg2Tendril1_rotZ = {0.0f, -30.0f, 0.0f};

    private static final float[] idle_Seg3Tendril1_times = {0.0f, 0.75f, 1.5f};
    private static final float[] idle_Seg3Tendril1_rotX = {0.0f, -12.5f, 0.0f};
    private static final float[] idle_Seg3Tendril1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg3Tendril1_rotZ = {0.0f, 35.0f, 0.0f};

    private static final float[] idle_Tendril3_times = {0.0f, 1.0f, 1.375f};
    private static final float[] idle_Tendril3_rotX = {0.0f, -9.34607f, 0.0f};
    private static final float[] idle_Tendril3_rotY = {0.0f, 4.64636f, 0.0f};
    private static final float[] idle_Tendril3_rotZ = {0.0f, 1.95980f, 0.0f};

    private static final float[] idle_Seg2Tendril3_times = {0.0f, 0.9167f, 1.25f};
    private static final float[] idle_Seg2Tendril3_rotX = {0.0f, 22.5f, 0.0f};
    private static final float[] idle_Seg2Tendril3_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg2Tendril3_rotZ = {0.0f, 0.0f, 0.0f};

    private static final float[] idle_Seg3Tendril3_times = {0.0f, 0.75f, 1.5f};
    private static final float[] idle_Seg3Tendril3_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg3Tendril3_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_Seg3Tendril3_rotZ = {0.0f, 15.0f, 0.0f};

    private static final float[] idle_RightArm_times = {0.0f, 0.875f, 1.4167f};
    private static final float[] idle_RightArm_rotX = {0.0f, -10.0f, 0.0f};
    private static final float[] idle_RightArm_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_RightArm_rotZ = {0.0f, 5.0f, 0.0f};
    /**
     * All arm position keys are zero, so the applyPosition calls on the arms add nothing during
     * idle.
     */
    private static final float[] idle_RightArm_posX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_RightArm_posY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_RightArm_posZ = {0.0f, 0.0f, 0.0f};

    private static final float[] idle_LeftArm_times = {0.0f, 0.9167f, 1.375f};
    private static final float[] idle_LeftArm_rotX = {0.0f, -7.52136f, 0.0f};
    private static final float[] idle_LeftArm_rotY = {0.0f, 0.32621f, 0.0f};
    private static final float[] idle_LeftArm_rotZ = {0.0f, -7.49294f, 0.0f};
    private static final float[] idle_LeftArm_posX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_LeftArm_posY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_LeftArm_posZ = {0.0f, 0.0f, 0.0f};

    /**
     * Both node arm tracks end exactly at 1.5 s, so neither uses the tail blend. NodeRightArm
     * moves only on Z, reaching 12.5 degrees at 0.75 s.
     */
    private static final float[] idle_NodeLeftArm_times = {0.0f, 0.75f, 1.5f};
    private static final float[] idle_NodeLeftArm_rotX = {0.0f, -9.57574f, 0.0f};
    private static final float[] idle_NodeLeftArm_rotY = {0.0f, -5.776f, 0.0f};
    private static final float[] idle_NodeLeftArm_rotZ = {0.0f, -4.07808f, 0.0f};

    private static final float[] idle_NodeRightArm_times = {0.0f, 0.75f, 1.5f};
    private static final float[] idle_NodeRightArm_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_NodeRightArm_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_NodeRightArm_rotZ = {0.0f, 12.5f, 0.0f};

    private static final float[] idle_TumorFace_times = {0.0f, 0.6667f, 1.375f};
    private static final float[] idle_TumorFace_scaleX = {1.0f, 1.25f, 1.0f};
    private static final float[] idle_TumorFace_scaleY = {1.0f, 1.25f, 1.0f};
    private static final float[] idle_TumorFace_scaleZ = {1.0f, 1.25f, 1.0f};

    private static final float[] idle_NodeBody_times = {0.0f, 0.8333f, 1.375f};
    private static final float[] idle_NodeBody_rotX = {0.0f, 15.0f, 0.0f};
    private static final float[] idle_NodeBody_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] idle_NodeBody_rotZ = {0.0f, 0.0f, 0.0f};


    // --- RUN DATA ---
    private static final float[] run_Head_times = {0.0f, 1.0f};
    /**
     * Every run head value is zero, so applyRun leaves the head as it was. applyRunAngry still
     * turns it 10 degrees on X and Y through its fixed offset.
     */
    private static final float[] run_Head_rotX = {0.0f, 0.0f};
    private static final float[] run_Head_rotY = {0.0f, 0.0f};
    private static final float[] run_Head_rotZ = {0.0f, 0.0f};
    private static final float[] run_Head_posX = {0.0f, 0.0f};
    private static final float[] run_Head_posY = {0.0f, 0.0f};
    private static final float[] run_Head_posZ = {0.0f, 0.0f};

    /**
     * The same peak angles as the idle track, with the keys squeezed into the 1.0 s run cycle so
     * the motion plays faster.
     */
    private static final float[] run_TendrilFace_1_times = {0.0f, 0.625f, 1.0f};
    private static final float[] run_TendrilFace_1_rotX = {0.0f, -31.00671f, 0.0f};
    private static final float[] run_TendrilFace_1_rotY = {0.0f, 17.05087f, 0.0f};
    private static final float[] run_TendrilFace_1_rotZ = {0.0f, -18.41119f, 0.0f};

    private static final float[] run_Seg2TendrilFace1_times = {0.0f, 0.5417f, 1.0f};
    private static final float[] run_Seg2TendrilFace1_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg2TendrilFace1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg2TendrilFace1_rotZ = {0.0f, 2.5f, 0.0f};

    private static final float[] run_Seg3TendrilFace1_times = {0.0f, 0.5417f, 1.0f};
    private static final float[] run_Seg3TendrilFace1_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg3TendrilFace1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg3TendrilFace1_rotZ = {0.0f, -72.5f, 0.0f};

    private static final float[] run_TendrilFace_2_times = {0.0f, 0.5417f, 1.0f};
    private static final float[] run_TendrilFace_2_rotX = {0.0f, -25.0f, 0.0f};
    private static final float[] run_TendrilFace_2_rotY = {0.0f, 17.5f, 0.0f};
    private static final float[] run_TendrilFace_2_rotZ = {0.0f, 0.0f, 0.0f};

    private static final float[] run_Seg2TendrilFace2_times = {0.0f, 0.5f, 1.0f};
    /**
     * Unlike the idle track for the same part, this run track peaks at different angles, including
     * a positive Z in place of the idle negative one.
     */
    private static final float[] run_Seg2TendrilFace2_rotX = {0.0f, 15.94770f, 0.0f};
    private static final float[] run_Seg2TendrilFace2_rotY = {0.0f, -7.30111f, 0.0f};
    private static final float[] run_Seg2TendrilFace2_rotZ = {0.0f, 23.97594f, 0.0f};

    private static final float[] run_Seg3TendrilFace2_times = {0.0f, 0.7083f, 1.0f};
    private static final float[] run_Seg3TendrilFace2_rotX = {0.0f, 15.50409f, 0.0f};
    private static final float[] run_Seg3TendrilFace2_rotY = {0.0f, 14.47751f, 0.0f};
    private static final float[] run_Seg3TendrilFace2_rotZ = {0.0f, 3.96713f, 0.0f};

    private static final float[] run_TendrilFace_3_times = {0.0f, 0.6667f, 1.0f};
    private static final float[] run_TendrilFace_3_rotX = {0.0f, -20.0f, 0.0f};
    private static final float[] run_TendrilFace_3_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_TendrilFace_3_rotZ = {0.0f, -32.5f, 0.0f};

    private static final float[] run_Seg2TendrilFace3_times = {0.0f, 0.4583f, 1.0f};
    private static final float[] run_Seg2TendrilFace3_rotX = {0.0f, 20.49807f, 0.0f};
    private static final float[] run_Seg2TendrilFace3_rotY = {0.0f, 30.82594f, 0.0f};
    private static final float[] run_Seg2TendrilFace3_rotZ = {0.0f, 10.84480f, 0.0f};

    private static final float[] run_Seg3TendrilFace3_times = {0.0f, 0.5f, 1.0f};
    private static final float[] run_Seg3TendrilFace3_rotX = {0.0f, -9.59907f, 0.0f};
    private static final float[] run_Seg3TendrilFace3_rotY = {0.0f, 34.06570f, 0.0f};
    private static final float[] run_Seg3TendrilFace3_rotZ = {0.0f, 18.15933f, 0.0f};

    /**
     * Peaks early at 0.2917 s, then takes the remaining 0.7083 s to shrink back to 1.0.
     */
    private static final float[] run_TumorFace_times = {0.0f, 0.2917f, 1.0f};
    private static final float[] run_TumorFace_scaleX = {1.0f, 1.25f, 1.0f};
    private static final float[] run_TumorFace_scaleY = {1.0f, 1.25f, 1.0f};
    private static final float[] run_TumorFace_scaleZ = {1.0f, 1.25f, 1.0f};

    /**
     * Five evenly spaced keys give one full swing per cycle: 22.5 degrees X and 10 Y at 0.25 s,
     * zero at 0.5 s, and the mirrored -22.5 and -10 at 0.75 s.
     */
    private static final float[] run_Body_times = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};
    private static final float[] run_Body_rotX = {0.0f, 22.5f, 0.0f, -22.5f, 0.0f};
    private static final float[] run_Body_rotY = {0.0f, 10.0f, 0.0f, -10.0f, 0.0f};
    private static final float[] run_Body_rotZ = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    private static final float[] run_NodeBody_times = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};
    /**
     * The opposite sign to Body's X track at the same times, so NodeBody counter-swings as Body
     * tips.
     */
    private static final float[] run_NodeBody_rotX = {0.0f, -22.5f, 0.0f, 22.5f, 0.0f};
    private static final float[] run_NodeBody_rotY = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_NodeBody_rotZ = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_NodeBody_posX = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_NodeBody_posY = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    /**
     * The only nonzero position key is Z -2 at 0.25 s. From 0.5 s to the end of the cycle the
     * offset stays at zero.
     */
    private static final float[] run_NodeBody_posZ = {0.0f, -2.0f, 0.0f, 0.0f, 0.0f};

    private static final float[] run_LowerTorsoTumor_times = {0.0f, 0.625f, 1.0f};
    private static final float[] run_LowerTorsoTumor_scaleX = {1.0f, 1.25f, 1.0f};
    private static final float[] run_LowerTorsoTumor_scaleY = {1.0f, 1.25f, 1.0f};
    private static final float[] run_LowerTorsoTumor_scaleZ = {1.0f, 1.25f, 1.0f};

    private static final float[] run_Tendril1_times = {0.0f, 0.625f, 1.0f};
    private static final float[] run_Tendril1_rotX = {0.0f, -15.0f, 0.0f};
    private static final float[] run_Tendril1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Tendril1_rotZ = {0.0f, 0.0f, 0.0f};

    private static final float[] run_Seg2Tendril1_times = {0.0f, 0.5417f, 1.0f};
    private static final float[] run_Seg2Tendril1_rotX = {0.0f, -22.5f, 0.0f};
    private static final float[] run_Seg2Tendril1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg2Tendril1_rotZ = {0.0f, -30.0f, 0.0f};

    private static final float[] run_Seg3Tendril1_times = {0.0f, 0.25f, 1.0f};
    private static final float[] run_Seg3Tendril1_rotX = {0.0f, -12.5f, 0.0f};
    private static final float[] run_Seg3Tendril1_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg3Tendril1_rotZ = {0.0f, 35.0f, 0.0f};

    private static final float[] run_Tendril3_times = {0.0f, 0.625f, 1.0f};
    private static final float[] run_Tendril3_rotX = {0.0f, -9.34607f, 0.0f};
    private static final float[] run_Tendril3_rotY = {0.0f, 4.64636f, 0.0f};
    private static final float[] run_Tendril3_rotZ = {0.0f, 1.95980f, 0.0f};

    private static final float[] run_Seg2Tendril3_times = {0.0f, 0.6667f, 1.0f};
    private static final float[] run_Seg2Tendril3_rotX = {0.0f, 22.5f, 0.0f};
    private static final float[] run_Seg2Tendril3_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg2Tendril3_rotZ = {0.0f, 0.0f, 0.0f};

    private static final float[] run_Seg3Tendril3_times = {0.0f, 0.25f, 1.0f};
    private static final float[] run_Seg3Tendril3_rotX = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg3Tendril3_rotY = {0.0f, 0.0f, 0.0f};
    private static final float[] run_Seg3Tendril3_rotZ = {0.0f, 15.0f, 0.0f};

    /**
     * Uneven keys at 0.1667, 0.5 and 0.8333 s. At the first peak the arm reaches X 30, Z 15 and a
     * Z offset of -3. At the second it reaches X -30, Z 15, a Y offset of 1 and a Z offset of -1.
     */
    private static final float[] run_RightArm_times = {0.0f, 0.1667f, 0.5f, 0.8333f, 1.0f};
    private static final float[] run_RightArm_rotX = {0.0f, 30.0f, 0.0f, -30.0f, 0.0f};
    private static final float[] run_RightArm_rotY = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_RightArm_rotZ = {0.0f, 15.0f, 0.0f, 15.0f, 0.0f};
    private static final float[] run_RightArm_posX = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_RightArm_posY = {0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    private static final float[] run_RightArm_posZ = {0.0f, -3.0f, 0.0f, -1.0f, 0.0f};

    /**
     * Mirrors the right arm's rotation signs, but the fourth key falls at 0.875 s rather than
     * 0.8333 s. It also shifts X by -1 at both swing peaks.
     */
    private static final float[] run_LeftArm_times = {0.0f, 0.1667f, 0.5f, 0.875f, 1.0f};
    private static final float[] run_LeftArm_rotX = {0.0f, -30.0f, 0.0f, 30.0f, 0.0f};
    private static final float[] run_LeftArm_rotY = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_LeftArm_rotZ = {0.0f, -15.0f, 0.0f, -15.0f, 0.0f};
    private static final float[] run_LeftArm_posX = {0.0f, -1.0f, 0.0f, -1.0f, 0.0f};
    private static final float[] run_LeftArm_posY = {0.0f, 0.0f, 0.0f, -1.0f, 0.0f};
    private static final float[] run_LeftArm_posZ = {0.0f, -3.0f, 0.0f, 2.0f, 0.0f};

    /**
     * The right and left legs use identical times with opposite X signs, so at 0.25 s one sits at
     * 45 degrees and the other at -45.
     */
    private static final float[] run_RightLeg_times = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};
    private static final float[] run_RightLeg_rotX = {0.0f, 45.0f, 0.0f, -45.0f, 0.0f};
    private static final float[] run_RightLeg_rotY = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_RightLeg_rotZ = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    private static final float[] run_LeftLeg_times = {0.0f, 0.25f, 0.5f, 0.75f, 1.0f};
    private static final float[] run_LeftLeg_rotX = {0.0f, -45.0f, 0.0f, 45.0f, 0.0f};
    private static final float[] run_LeftLeg_rotY = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    private static final float[] run_LeftLeg_rotZ = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f};


    /**
     * Poses one frame of the idle cycle. The legs are not touched here, and the two node arm parts
     * are animated only by this method. A part that the model holds as null is skipped by the
     * helpers.
     */
    public static void applyIdle(InfectedEndermanModel model, float timeSeconds) {
        // Parts are read once into locals. The model's fields must already hold its parts, because
        // a null one is skipped without any error.
        ModelPart Head = model.Head;
        ModelPart TendrilFace_1 = model.TendrilFace_1;
        ModelPart Seg2TendrilFace1 = model.Seg2TendrilFace1;
        ModelPart Seg3TendrilFace1 = model.Seg3TendrilFace1;
        ModelPart TendrilFace_2 = model.TendrilFace_2;
        ModelPart Seg2TendrilFace2 = model.Seg2TendrilFace2;
        ModelPart Seg3TendrilFace2 = model.Seg3TendrilFace2;
        ModelPart TendrilFace_3 = model.TendrilFace_3;
        ModelPart Seg2TendrilFace3 = model.Seg2TendrilFace3;
        ModelPart Seg3TendrilFace3 = model.Seg3TendrilFace3;
        ModelPart Body = model.Body;
        ModelPart LowerTorsoTumor = model.LowerTorsoTumor;
        ModelPart Tendril1 = model.Tendril1;
        ModelPart Seg2Tendril1 = model.Seg2Tendril1;
        ModelPart Seg3Tendril1 = model.Seg3Tendril1;
        ModelPart Tendril3 = model.Tendril3;
        ModelPart Seg2Tendril3 = model.Seg2Tendril3;
        ModelPart Seg3Tendril3 = model.Seg3Tendril3;
        ModelPart RightArm = model.RightArm;
        ModelPart LeftArm = model.LeftArm;
        ModelPart NodeLeftArm = model.NodeLeftArm;
        ModelPart NodeRightArm = model.NodeRightArm;
        ModelPart TumorFace = model.TumorFace;
        ModelPart NodeBody = model.NodeBody;

        // Wraps the elapsed time into [0, 1.5). For example, 4.0 s gives 4.0 % 1.5 = 1.0 s into
        // the cycle.
        float t = loop(timeSeconds, IDLE_LENGTH);
        // The head's rotation and position share one times array, so both are sampled from the
        // same segment.
        applyRotation(Head, idle_Head_times, idle_Head_rotX, idle_Head_rotY, idle_Head_rotZ, t, IDLE_LENGTH);
        applyPosition(Head, idle_Head_times, idle_Head_posX, idle_Head_posY, idle_Head_posZ, t, IDLE_LENGTH);
        
        // The calls can run in any order. Each one writes only its own part's fields and reads no
        // other part.
        applyRotation(TendrilFace_1, idle_TendrilFace_1_times, idle_TendrilFace_1_rotX, idle_TendrilFace_1_rotY, idle_TendrilFace_1_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg2TendrilFace1, idle_Seg2TendrilFace1_times, idle_Seg2TendrilFace1_rotX, idle_Seg2TendrilFace1_rotY, idle_Seg2TendrilFace1_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg3TendrilFace1, idle_Seg3TendrilFace1_times, idle_Seg3TendrilFace1_rotX, idle_Seg3TendrilFace1_rotY, idle_Seg3TendrilFace1_rotZ, t, IDLE_LENGTH);
        
        applyRotation(TendrilFace_2, idle_TendrilFace_2_times, idle_TendrilFace_2_rotX, idle_TendrilFace_2_rotY, idle_TendrilFace_2_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg2TendrilFace2, idle_Seg2TendrilFace2_times, idle_Seg2TendrilFace2_rotX, idle_Seg2TendrilFace2_rotY, idle_Seg2TendrilFace2_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg3TendrilFace2, idle_Seg3TendrilFace2_times, idle_Seg3TendrilFace2_rotX, idle_Seg3TendrilFace2_rotY, idle_Seg3TendrilFace2_rotZ, t, IDLE_LENGTH);
        
        applyRotation(TendrilFace_3, idle_TendrilFace_3_times, idle_TendrilFace_3_rotX, idle_TendrilFace_3_rotY, idle_TendrilFace_3_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg2TendrilFace3, idle_Seg2TendrilFace3_times, idle_Seg2TendrilFace3_rotX, idle_Seg2TendrilFace3_rotY, idle_Seg2TendrilFace3_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg3TendrilFace3, idle_Seg3TendrilFace3_times, idle_Seg3TendrilFace3_rotX, idle_Seg3TendrilFace3_rotY, idle_Seg3TendrilFace3_rotZ, t, IDLE_LENGTH);
        
        applyRotation(Body, idle_Body_times, idle_Body_rotX, idle_Body_rotY, idle_Body_rotZ, t, IDLE_LENGTH);
        
        // Scale is assigned, not added, so the tumor parts end each frame at the table's value,
        // regardless of the size they had before.
        applyScale(LowerTorsoTumor, idle_LowerTorsoTumor_times, idle_LowerTorsoTumor_scaleX, idle_LowerTorsoTumor_scaleY, idle_LowerTorsoTumor_scaleZ, t, IDLE_LENGTH);
        
        applyRotation(Tendril1, idle_Tendril1_times, idle_Tendril1_rotX, idle_Tendril1_rotY, idle_Tendril1_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg2Tendril1, idle_Seg2Tendril1_times, idle_Seg2Tendril1_rotX, idle_Seg2Tendril1_rotY, idle_Seg2Tendril1_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg3Tendril1, idle_Seg3Tendril1_times, idle_Seg3Tendril1_rotX, idle_Seg3Tendril1_rotY, idle_Seg3Tendril1_rotZ, t, IDLE_LENGTH);
        
        applyRotation(Tendril3, idle_Tendril3_times, idle_Tendril3_rotX, idle_Tendril3_rotY, idle_Tendril3_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg2Tendril3, idle_Seg2Tendril3_times, idle_Seg2Tendril3_rotX, idle_Seg2Tendril3_rotY, idle_Seg2Tendril3_rotZ, t, IDLE_LENGTH);
        applyRotation(Seg3Tendril3, idle_Seg3Tendril3_times, idle_Seg3Tendril3_rotX, idle_Seg3Tendril3_rotY, idle_Seg3Tendril3_rotZ, t, IDLE_LENGTH);
        
        // The right arm gets both rotation and position, but its idle position tracks are all
        // zero.
        applyRotation(RightArm, idle_RightArm_times, idle_RightArm_rotX, idle_RightArm_rotY, idle_RightArm_rotZ, t, IDLE_LENGTH);
        applyPosition(RightArm, idle_RightArm_times, idle_RightArm_posX, idle_RightArm_posY, idle_RightArm_posZ, t, IDLE_LENGTH);
        
        applyRotation(LeftArm, idle_LeftArm_times, idle_LeftArm_rotX, idle_LeftArm_rotY, idle_LeftArm_rotZ, t, IDLE_LENGTH);
        applyPosition(LeftArm, idle_LeftArm_times, idle_LeftArm_posX, idle_LeftArm_posY, idle_LeftArm_posZ, t, IDLE_LENGTH);
        
        applyRotation(NodeLeftArm, idle_NodeLeftArm_times, idle_NodeLeftArm_rotX, idle_NodeLeftArm_rotY, idle_NodeLeftArm_rotZ, t, IDLE_LENGTH);
        applyRotation(NodeRightArm, idle_NodeRightArm_times, idle_NodeRightArm_rotX, idle_NodeRightArm_rotY, idle_NodeRightArm_rotZ, t, IDLE_LENGTH);
        
        applyScale(TumorFace, idle_TumorFace_times, idle_TumorFace_scaleX, idle_TumorFace_scaleY, idle_TumorFace_scaleZ, t, IDLE_LENGTH);
        
        // NodeBody's X is sampled with the same times as Body, giving the opposite tilt described
        // at its table.
        applyRotation(NodeBody, idle_NodeBody_times, idle_NodeBody_rotX, idle_NodeBody_rotY, idle_NodeBody_rotZ, t, IDLE_LENGTH);
    }

    /**
     * Poses one frame of the run cycle. Unlike idle, it drives the legs and NodeBody's position,
     * and it leaves the two node arm parts unmodified.
     */
    public static void applyRun(InfectedEndermanModel model, float timeSeconds) {
        ModelPart Head = model.Head;
        ModelPart TendrilFace_1 = model.TendrilFace_1;
        ModelPart Seg2TendrilFace1 = model.Seg2TendrilFace1;
        ModelPart Seg3TendrilFace1 = model.Seg3TendrilFace1;
        ModelPart TendrilFace_2 = model.TendrilFace_2;
        ModelPart Seg2TendrilFace2 = model.Seg2TendrilFace2;
        ModelPart Seg3TendrilFace2 = model.Seg3TendrilFace2;
        ModelPart TendrilFace_3 = model.TendrilFace_3;
        ModelPart Seg2TendrilFace3 = model.Seg2TendrilFace3;
        ModelPart Seg3TendrilFace3 = model.Seg3TendrilFace3;
        ModelPart Body = model.Body;
        ModelPart LowerTorsoTumor = model.LowerTorsoTumor;
        ModelPart Tendril1 = model.Tendril1;
        ModelPart Seg2Tendril1 = model.Seg2Tendril1;
        ModelPart Seg3Tendril1 = model.Seg3Tendril1;
        ModelPart Tendril3 = model.Tendril3;
        ModelPart Seg2Tendril3 = model.Seg2Tendril3;
        ModelPart Seg3Tendril3 = model.Seg3Tendril3;
        ModelPart RightArm = model.RightArm;
        ModelPart LeftArm = model.LeftArm;
        ModelPart TumorFace = model.TumorFace;
        ModelPart NodeBody = model.NodeBody;
        ModelPart RightLeg = model.RightLeg;
        ModelPart LeftLeg = model.LeftLeg;

        // Wraps into [0, 1.0). For example, 2.3 s falls about 0.3 s into the cycle, and a negative
        // -0.25 s becomes 0.75 s.
        float t = loop(timeSeconds, RUN_LENGTH);
        applyRotation(Head, run_Head_times, run_Head_rotX, run_Head_rotY, run_Head_rotZ, t, RUN_LENGTH);
        applyPosition(Head, run_Head_times, run_Head_posX, run_Head_posY, run_Head_posZ, t, RUN_LENGTH);
        
        applyRotation(TendrilFace_1, run_TendrilFace_1_times, run_TendrilFace_1_rotX, run_TendrilFace_1_rotY, run_TendrilFace_1_rotZ, t, RUN_LENGTH);
        applyRotation(Seg2TendrilFace1, run_Seg2TendrilFace1_times, run_Seg2TendrilFace1_rotX, run_Seg2TendrilFace1_rotY, run_Seg2TendrilFace1_rotZ, t, RUN_LENGTH);
        applyRotation(Seg3TendrilFace1, run_Seg3TendrilFace1_times, run_Seg3TendrilFace1_rotX, run_Seg3TendrilFace1_rotY, run_Seg3TendrilFace1_rotZ, t, RUN_LENGTH);
        
        applyRotation(TendrilFace_2, run_TendrilFace_2_times, run_TendrilFace_2_rotX, run_TendrilFace_2_rotY, run_TendrilFace_2_rotZ, t, RUN_LENGTH);
        applyRotation(Seg2TendrilFace2, run_Seg2TendrilFace2_times, run_Seg2TendrilFace2_rotX, run_Seg2TendrilFace2_rotY, run_Seg2TendrilFace2_rotZ, t, RUN_LENGTH);
        applyRotation(Seg3TendrilFace2, run_Seg3TendrilFace2_times, run_Seg3TendrilFace2_rotX, run_Seg3TendrilFace2_rotY, run_Seg3TendrilFace2_rotZ, t, RUN_LENGTH);
        
        applyRotation(TendrilFace_3, run_TendrilFace_3_times, run_TendrilFace_3_rotX, run_TendrilFace_3_rotY, run_TendrilFace_3_rotZ, t, RUN_LENGTH);
        applyRotation(Seg2TendrilFace3, run_Seg2TendrilFace3_times, run_Seg2TendrilFace3_rotX, run_Seg2TendrilFace3_rotY, run_Seg2TendrilFace3_rotZ, t, RUN_LENGTH);
        applyRotation(Seg3TendrilFace3, run_Seg3TendrilFace3_times, run_Seg3TendrilFace3_rotX, run_Seg3TendrilFace3_rotY, run_Seg3TendrilFace3_rotZ, t, RUN_LENGTH);
        
        applyScale(TumorFace, run_TumorFace_times, run_TumorFace_scaleX, run_TumorFace_scaleY, run_TumorFace_scaleZ, t, RUN_LENGTH);
        
        applyRotation(Body, run_Body_times, run_Body_rotX, run_Body_rotY, run_Body_rotZ, t, RUN_LENGTH);
        applyRotation(NodeBody, run_NodeBody_times, run_NodeBody_rotX, run_NodeBody_rotY, run_NodeBody_rotZ, t, RUN_LENGTH);
        // NodeBody shares one times array for rotation and position, so its Z dip of -2 coincides
        // with its -22.5 degree X key at 0.25 s.
        applyPosition(NodeBody, run_NodeBody_times, run_NodeBody_posX, run_NodeBody_posY, run_NodeBody_posZ, t, RUN_LENGTH);
        
        applyScale(LowerTorsoTumor, run_LowerTorsoTumor_times, run_LowerTorsoTumor_scaleX, run_LowerTorsoTumor_scaleY, run_LowerTorsoTumor_scaleZ, t, RUN_LENGTH);
        
        applyRotation(Tendril1, run_Tendril1_times, run_Tendril1_rotX, run_Tendril1_rotY, run_Tendril1_rotZ, t, RUN_LENGTH);
        applyRotation(Seg2Tendril1, run_Seg2Tendril1_times, run_Seg2Tendril1_rotX, run_Seg2Tendril1_rotY, run_Seg2Tendril1_rotZ, t, RUN_LENGTH);
        applyRotation(Seg3Tendril1, run_Seg3Tendril1_times, run_Seg3Tendril1_rotX, run_Seg3Tendril1_rotY, run_Seg3Tendril1_rotZ, t, RUN_LENGTH);
        
        applyRotation(Tendril3, run_Tendril3_times, run_Tendril3_rotX, run_Tendril3_rotY, run_Tendril3_rotZ, t, RUN_LENGTH);
        applyRotation(Seg2Tendril3, run_Seg2Tendril3_times, run_Seg2Tendril3_rotX, run_Seg2Tendril3_rotY, run_Seg2Tendril3_rotZ, t, RUN_LENGTH);
        applyRotation(Seg3Tendril3, run_Seg3Tendril3_times, run_Seg3Tendril3_rotX, run_Seg3Tendril3_rotY, run_Seg3Tendril3_rotZ, t, RUN_LENGTH);
        
        // Between 0 and 0.1667 s the right arm's alpha rises from 0 to 1. At 0.0833 s it is 0.0833
        // / 0.1667 ≈ 0.5 between the 0 and 30 degree X keys.
        applyRotation(RightArm, run_RightArm_times, run_RightArm_rotX, run_RightArm_rotY, run_RightArm_rotZ, t, RUN_LENGTH);
        applyPosition(RightArm, run_RightArm_times, run_RightArm_posX, run_RightArm_posY, run_RightArm_posZ, t, RUN_LENGTH);
        
        applyRotation(LeftArm, run_LeftArm_times, run_LeftArm_rotX, run_LeftArm_rotY, run_LeftArm_rotZ, t, RUN_LENGTH);
        applyPosition(LeftArm, run_LeftArm_times, run_LeftArm_posX, run_LeftArm_posY, run_LeftArm_posZ, t, RUN_LENGTH);
        
        // At t = 0.125 the alpha is 0.125 / 0.25 = 0.5 between each leg's 0 key and its ±45 key.
        applyRotation(RightLeg, run_RightLeg_times, run_RightLeg_rotX, run_RightLeg_rotY, run_RightLeg_rotZ, t, RUN_LENGTH);
        applyRotation(LeftLeg, run_LeftLeg_times, run_LeftLeg_rotX, run_LeftLeg_rotY, run_LeftLeg_rotZ, t, RUN_LENGTH);
    }

    /**
     * Uses the same run tables and cycle length as applyRun, but sends rotations and positions
     * through the angry helpers. Scale still goes through the plain applyScale, so tumor swelling
     * matches applyRun exactly.
     */
    public static void applyRunAngry(InfectedEndermanModel model, float timeSeconds) {
        ModelPart Head = model.Head;
        ModelPart TendrilFace_1 = model.TendrilFace_1;
        ModelPart Seg2TendrilFace1 = model.Seg2TendrilFace1;
        ModelPart Seg3TendrilFace1 = model.Seg3TendrilFace1;
        ModelPart TendrilFace_2 = model.TendrilFace_2;
        ModelPart Seg2TendrilFace2 = model.Seg2TendrilFace2;
        ModelPart Seg3TendrilFace2 = model.Seg3TendrilFace2;
        ModelPart TendrilFace_3 = model.TendrilFace_3;
        ModelPart Seg2TendrilFace3 = model.Seg2TendrilFace3;
        ModelPart Seg3TendrilFace3 = model.Seg3TendrilFace3;
        ModelPart Body = model.Body;
        ModelPart LowerTorsoTumor = model.LowerTorsoTumor;
        ModelPart Tendril1 = model.Tendril1;
        ModelPart Seg2Tendril1 = model.Seg2Tendril1;
        ModelPart Seg3Tendril1 = model.Seg3Tendril1;
        ModelPart Tendril3 = model.Tendril3;
        ModelPart Seg2Tendril3 = model.Seg2Tendril3;
        ModelPart Seg3Tendril3 = model.Seg3Tendril3;
        ModelPart RightArm = model.RightArm;
        ModelPart LeftArm = model.LeftArm;
        ModelPart TumorFace = model.TumorFace;
        ModelPart NodeBody = model.NodeBody;
        ModelPart RightLeg = model.RightLeg;
        ModelPart LeftLeg = model.LeftLeg;

        // Wraps with RUN_LENGTH, so the angry run keeps the same timing as applyRun and differs
        // only in amplitude and offset.
        float t = loop(timeSeconds, RUN_LENGTH);
        // All run head values are zero, so the head ends at a steady 10 degrees on X and on Y from
        // the angry offset, with no Z turn and no position change.
        applyRotationAngry(Head, run_Head_times, run_Head_rotX, run_Head_rotY, run_Head_rotZ, t, RUN_LENGTH);
        applyPositionAngry(Head, run_Head_times, run_Head_posX, run_Head_posY, run_Head_posZ, t, RUN_LENGTH);
        
        applyRotationAngry(TendrilFace_1, run_TendrilFace_1_times, run_TendrilFace_1_rotX, run_TendrilFace_1_rotY, run_TendrilFace_1_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg2TendrilFace1, run_Seg2TendrilFace1_times, run_Seg2TendrilFace1_rotX, run_Seg2TendrilFace1_rotY, run_Seg2TendrilFace1_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg3TendrilFace1, run_Seg3TendrilFace1_times, run_Seg3TendrilFace1_rotX, run_Seg3TendrilFace1_rotY, run_Seg3TendrilFace1_rotZ, t, RUN_LENGTH);
        
        applyRotationAngry(TendrilFace_2, run_TendrilFace_2_times, run_TendrilFace_2_rotX, run_TendrilFace_2_rotY, run_TendrilFace_2_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg2TendrilFace2, run_Seg2TendrilFace2_times, run_Seg2TendrilFace2_rotX, run_Seg2TendrilFace2_rotY, run_Seg2TendrilFace2_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg3TendrilFace2, run_Seg3TendrilFace2_times, run_Seg3TendrilFace2_rotX, run_Seg3TendrilFace2_rotY, run_Seg3TendrilFace2_rotZ, t, RUN_LENGTH);
        
        applyRotationAngry(TendrilFace_3, run_TendrilFace_3_times, run_TendrilFace_3_rotX, run_TendrilFace_3_rotY, run_TendrilFace_3_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg2TendrilFace3, run_Seg2TendrilFace3_times, run_Seg2TendrilFace3_rotX, run_Seg2TendrilFace3_rotY, run_Seg2TendrilFace3_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg3TendrilFace3, run_Seg3TendrilFace3_times, run_Seg3TendrilFace3_rotX, run_Seg3TendrilFace3_rotY, run_Seg3TendrilFace3_rotZ, t, RUN_LENGTH);
        
        applyScale(TumorFace, run_TumorFace_times, run_TumorFace_scaleX, run_TumorFace_scaleY, run_TumorFace_scaleZ, t, RUN_LENGTH);
        
        // Body X at 0.25 s becomes 22.5 * 2 + 10 = 55 degrees, and at 0.75 s it becomes -22.5 * 2
        // + 10 = -35 degrees. The swing is therefore no longer symmetric about zero.
        applyRotationAngry(Body, run_Body_times, run_Body_rotX, run_Body_rotY, run_Body_rotZ, t, RUN_LENGTH);
        applyRotationAngry(NodeBody, run_NodeBody_times, run_NodeBody_rotX, run_NodeBody_rotY, run_NodeBody_rotZ, t, RUN_LENGTH);
        // Doubling NodeBody's Z offset turns its -2 dip at 0.25 s into -4.
        applyPositionAngry(NodeBody, run_NodeBody_times, run_NodeBody_posX, run_NodeBody_posY, run_NodeBody_posZ, t, RUN_LENGTH);
        
        applyScale(LowerTorsoTumor, run_LowerTorsoTumor_times, run_LowerTorsoTumor_scaleX, run_LowerTorsoTumor_scaleY, run_LowerTorsoTumor_scaleZ, t, RUN_LENGTH);
        
        applyRotationAngry(Tendril1, run_Tendril1_times, run_Tendril1_rotX, run_Tendril1_rotY, run_Tendril1_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg2Tendril1, run_Seg2Tendril1_times, run_Seg2Tendril1_rotX, run_Seg2Tendril1_rotY, run_Seg2Tendril1_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg3Tendril1, run_Seg3Tendril1_times, run_Seg3Tendril1_rotX, run_Seg3Tendril1_rotY, run_Seg3Tendril1_rotZ, t, RUN_LENGTH);
        
        applyRotationAngry(Tendril3, run_Tendril3_times, run_Tendril3_rotX, run_Tendril3_rotY, run_Tendril3_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg2Tendril3, run_Seg2Tendril3_times, run_Seg2Tendril3_rotX, run_Seg2Tendril3_rotY, run_Seg2Tendril3_rotZ, t, RUN_LENGTH);
        applyRotationAngry(Seg3Tendril3, run_Seg3Tendril3_times, run_Seg3Tendril3_rotX, run_Seg3Tendril3_rotY, run_Seg3Tendril3_rotZ, t, RUN_LENGTH);
        
        applyRotationAngry(RightArm, run_RightArm_times, run_RightArm_rotX, run_RightArm_rotY, run_RightArm_rotZ, t, RUN_LENGTH);
        // Right arm offsets are doubled: Z -3 at 0.1667 s becomes -6, and Y 1 at 0.8333 s becomes
        // 2.
        applyPositionAngry(RightArm, run_RightArm_times, run_RightArm_posX, run_RightArm_posY, run_RightArm_posZ, t, RUN_LENGTH);
        
        applyRotationAngry(LeftArm, run_LeftArm_times, run_LeftArm_rotX, run_LeftArm_rotY, run_LeftArm_rotZ, t, RUN_LENGTH);
        applyPositionAngry(LeftArm, run_LeftArm_times, run_LeftArm_posX, run_LeftArm_posY, run_LeftArm_posZ, t, RUN_LENGTH);
        
        // Legs swing to 45 * 2 + 10 = 100 and -45 * 2 + 10 = -80 degrees on X. They also gain a
        // constant 10 degree Y turn even though their Y tracks are zero.
        applyRotationAngry(RightLeg, run_RightLeg_times, run_RightLeg_rotX, run_RightLeg_rotY, run_RightLeg_rotZ, t, RUN_LENGTH);
        applyRotationAngry(LeftLeg, run_LeftLeg_times, run_LeftLeg_rotX, run_LeftLeg_rotY, run_LeftLeg_rotZ, t, RUN_LENGTH);
    }

    // ---- HELPER MATH FUNCTIONS ----

    private static void applyRotation(ModelPart part, float[] times, float[] rotX, float[] rotY, float[] rotZ, float t, float length) {
        // A part the model does not have is skipped entirely, and its pose is left unchanged.
        if (part == null) return;
        // Each axis is sampled separately against the same times array, giving values in degrees.
        float x = interpValue(times, rotX, t, length);
        float y = interpValue(times, rotY, t, length);
        float z = interpValue(times, rotZ, t, length);
        // The radian values are added onto f_104203_, f_104204_ and f_104205_ rather than
        // assigned, so the base pose must be restored before each frame. For example, a 22.5
        // degree sample adds about 0.3927.
        part.f_104203_ += (float) Math.toRadians(x);
        part.f_104204_ += (float) Math.toRadians(y);
        part.f_104205_ += (float) Math.toRadians(z);
    }

    /**
     * Samples the same way as applyRotation but adds the raw values, with no unit conversion, to
     * f_104200_, f_104201_ and f_104202_. It likewise accumulates if the part is not reset between
     * calls.
     */
    private static void applyPosition(ModelPart part, float[] times, float[] posX, float[] posY, float[] posZ, float t, float length) {
        if (part == null) return;
        float x = interpValue(times, posX, t, length);
        float y = interpValue(times, posY, t, length);
        float z = interpValue(times, posZ, t, length);
        part.f_104200_ += x;
        part.f_104201_ += y;
        part.f_104202_ += z;
    }

    private static void applyRotationAngry(ModelPart part, float[] times, float[] rotX, float[] rotY, float[] rotZ, float t, float length) {
        if (part == null) return;
        // Each angle is doubled, and a fixed 10 degrees is added on X and Y but not Z, so even a
        // zero key yields 10 degrees on those two axes. For example, run_RightArm at 0.1667 s
        // gives X 30 * 2 + 10 = 70, Y 0 * 2 + 10 = 10 and Z 15 * 2 = 30 degrees.
        float x = interpValue(times, rotX, t, length) * 2.0f + 10.0f;
        float y = interpValue(times, rotY, t, length) * 2.0f + 10.0f;
        float z = interpValue(times, rotZ, t, length) * 2.0f;
        part.f_104203_ += (float) Math.toRadians(x);
        part.f_104204_ += (float) Math.toRadians(y);
        part.f_104205_ += (float) Math.toRadians(z);
    }

    private static void applyPositionAngry(ModelPart part, float[] times, float[] posX, float[] posY, float[] posZ, float t, float length) {
        if (part == null) return;
        // Each offset is only doubled, with no constant added, so zero keys stay zero and the rest
        // position matches applyPosition.
        float x = interpValue(times, posX, t, length) * 2.0f;
        float y = interpValue(times, posY, t, length) * 2.0f;
        float z = interpValue(times, posZ, t, length) * 2.0f;
        part.f_104200_ += x;
        part.f_104201_ += y;
        part.f_104202_ += z;
    }

    /**
     * Assigns f_233553_, f_233554_ and f_233555_ instead of adding, so scale does not build up
     * across frames. If the part is scaled twice in one frame, the last call wins.
     */
    private static void applyScale(ModelPart part, float[] times, float[] sX, float[] sY, float[] sZ, float t, float length) {
        // With a null or empty array, interpValue returns 0 for that axis, and 0 is written as the
        // scale.
        if (part == null) return;
        float sx = interpValue(times, sX, t, length);
        float sy = interpValue(times, sY, t, length);
        float sz = interpValue(times, sZ, t, length);
        part.f_233553_ = sx;
        part.f_233554_ = sy;
        part.f_233555_ = sz;
    }

    /**
     * Finds the two keys around the wrapped time and passes the fraction between them, with both
     * key values, to Mth.m_14179_, returning its result. Keys must be in ascending order. Every
     * track here starts at 0, so the time is never before the first key.
     */
    private static float interpValue(float[] times, float[] values, float t, float length) {
        // A missing or empty track yields 0. That is a neutral value for rotation and position,
        // but a zero factor for scale.
        if (times == null || values == null || times.length == 0 || values.length == 0) return 0.0f;
        // Wraps again so that a caller passing unwrapped time still samples the right spot. When t
        // already comes from loop, this leaves the value as it is.
        float time = t % length;
        if (time < 0) time += length;

        // A single key has no segment to blend across, so its value holds for the whole cycle.
        if (times.length == 1) return values[0];

        // The half-open test means a time exactly on a key picks the segment that starts there.
        // Two equal keys form an empty segment that is never chosen, so t2 - t1 is never zero in
        // the division below.
        for (int i = 0; i < times.length - 1; i++) {
            float t1 = times[i];
            float t2 = times[i + 1];
            if (time >= t1 && time < t2) {
                // The alpha is the fraction of the segment already passed. For idle_Body at time
                // 0.4, it is (0.4 - 0) / (0.8333 - 0) ≈ 0.48, between the 0 and -15 keys.
                float alpha = (time - t1) / (t2 - t1);
                return Mth.m_14179_(alpha, values[i], values[i + 1]);
            }
        }

        // Past the last keyframe: blend back towards the first one for a seamless loop
        float lastT = times[times.length - 1];
        // The first key is shifted one cycle later, so this last segment runs from the final key
        // to the wrap point. For idle_Head at time 1.4: lastT is 1.3333, firstT is 1.5, and alpha
        // = 0.0667 / 0.1667 ≈ 0.4.
        float firstT = times[0] + length;
        float alpha = (time - lastT) / (firstT - lastT);
        // Blends from the last value back to the first. This is reached only when the time is at
        // or past the last key, which cannot happen for tracks whose last key equals the cycle
        // length.
        return Mth.m_14179_(alpha, values[values.length - 1], values[0]);
    }

    /**
     * Java's float % keeps the sign of the dividend, so a negative result is shifted up by one
     * length. For example, -0.25 % 1.0 = -0.25, and adding 1.0 gives 0.75. A length of zero makes
     * % return NaN.
     */
    private static float loop(float timeSeconds, float length) {
        float t = timeSeconds % length;
        if (t < 0) t += length;
        return t;
    }
}
