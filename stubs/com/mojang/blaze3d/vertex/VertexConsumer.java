/* Stand-in: the game's vertex sink; the host draws nothing, so a caller may count or keep vertices. */
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    /** vertex */
    void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light,
            float normalX, float normalY, float normalZ);
}
