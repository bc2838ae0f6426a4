/*
 * Stand-in: Minecraft's NBT compound. Strings, floats and booleans (as bytes) are held as Java
 * values, lists and compounds as tags; write and read use the game's binary layout.
 */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte m_7060_() {
        return 10;
    }

    /** putString */
    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    /** putFloat */
    public void m_128350_(String key, float value) {
        values.put(key, value);
    }

    /** putBoolean */
    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /** put */
    public Tag m_128365_(String key, Tag value) {
        return values.put(key, value) instanceof Tag old ? old : null;
    }

    /** getString */
    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    /** getFloat */
    public float m_128457_(String key) {
        // Only a stored float counts here; the game's getFloat, like its getBoolean, reads any
        // number tag.
        return values.get(key) instanceof Float value ? value : 0.0F;
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Byte value && value != 0;
    }

    /** getList: empty unless the key holds a list of that element type. */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type) ? list : new ListTag();
    }

    @Override
    public void m_6434_(DataOutput output) throws IOException {
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            output.writeByte(value instanceof Tag tag ? tag.m_7060_() : value instanceof Byte ? 1 : value instanceof Float ? 5 : 8);
            output.writeUTF(entry.getKey());
            if (value instanceof Tag tag) {
                tag.m_6434_(output);
            } else if (value instanceof Byte b) {
                output.writeByte(b);
            } else if (value instanceof Float f) {
                output.writeFloat(f);
            } else {
                output.writeUTF((String) value);
            }
        }
        output.writeByte(0);
    }

    public static CompoundTag read(DataInput input) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type = input.readByte(); type != 0; type = input.readByte()) {
            String key = input.readUTF();
            tag.values.put(key, readValue(input, type));
        }
        return tag;
    }

    static Object readValue(DataInput input, byte type) throws IOException {
        return switch (type) {
            case 1 -> input.readByte();
            case 5 -> input.readFloat();
            case 8 -> input.readUTF();
            case 9 -> ListTag.read(input);
            case 10 -> read(input);
            // Only bytes, floats, strings, lists and compounds are read; the game's compound also
            // reads the other tag types.
            default -> throw new IOException("Unknown NBT type " + type);
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && values.equals(tag.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
