/* Stand-in: Minecraft's math helpers that this mod uses. */
package net.minecraft.util;

public class Mth {
    /** lerp */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
