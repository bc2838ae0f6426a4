/* Stand-in: Minecraft's NBT list. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Mixed element types pass; the game's list refuses them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte m_7060_() {
        return 9;
    }

    /** The type of the elements, 0 when empty. */
    public byte m_7264_() {
        return isEmpty() ? 0 : get(0).m_7060_();
    }

    /** getCompound: an empty one when the index holds no compound. */
    public CompoundTag m_128728_(int index) {
        // Negative index throws; the game returns empty.
        return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        output.writeByte(m_7264_());
        output.writeInt(size());
        for (Tag tag : this) {
            tag.m_6434_(output);
        }
    }

    static ListTag read(DataInput input) throws IOException {
        byte type = input.readByte();
        ListTag list = new ListTag();
        for (int i = input.readInt(); i > 0; i--) {
            list.add((Tag) CompoundTag.readValue(input, type));
        }
        return list;
    }
}
