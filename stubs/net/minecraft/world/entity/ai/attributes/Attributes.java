/* Stand-in: the vanilla attributes that this mod and the host use. */
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** MAX_HEALTH */
    public static final Attribute f_22276_ = new Attribute(20.0D);
    /** FOLLOW_RANGE */
    public static final Attribute f_22277_ = new Attribute(32.0D);
    /** MOVEMENT_SPEED */
    public static final Attribute f_22279_ = new Attribute(0.7D);
    /** ATTACK_DAMAGE */
    public static final Attribute f_22281_ = new Attribute(2.0D);
}
