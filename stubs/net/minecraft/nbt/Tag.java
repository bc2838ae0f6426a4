/* Stand-in: Minecraft's NBT tag, written in the game's binary layout. */
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
    /** getId */
    byte m_7060_();

    /** write */
    void m_6434_(DataOutput output) throws IOException;
}
