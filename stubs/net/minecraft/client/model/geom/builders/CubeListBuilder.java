/* Stand-in: Minecraft's cube list; each cube is kept as its grown box {minX, minY, minZ, maxX, maxY, maxZ}. */
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    /** create */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** texOffs: the texture is not sampled here. */
    public CubeListBuilder m_171514_(int u, int v) {
        return this;
    }

    /** addBox */
    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        float grow = deformation.grow();
        cubes.add(new float[] { x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow });
        return this;
    }
}
