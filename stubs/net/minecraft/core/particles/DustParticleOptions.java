/* Stand-in: Minecraft's coloured dust particle. */
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
    private final Vector3f color;

    /**
     * Ignores scale, which the game keeps.
     */
    public DustParticleOptions(Vector3f color, float scale) {
        this.color = color;
    }

    /** getColor */
    public Vector3f m_252837_() {
        return color;
    }
}
