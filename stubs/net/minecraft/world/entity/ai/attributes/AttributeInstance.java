/* Stand-in: Minecraft's attribute value of one entity (modifiers are not modelled). */
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    /** setBaseValue */
    public void m_22100_(double baseValue) {
        this.baseValue = baseValue;
    }

    /** getValue */
    public double m_22135_() {
        return baseValue;
    }
}
