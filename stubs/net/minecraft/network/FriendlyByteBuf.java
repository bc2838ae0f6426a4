/* Stand-in: Minecraft's packet buffer: what is written can then be read back in order. */
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final DataOutputStream output = new DataOutputStream(written);
    private DataInputStream input;

    public FriendlyByteBuf writeInt(int value) {
        try {
            output.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int readInt() {
        try {
            return input().readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** writeNbt */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        try {
            tag.m_6434_(output);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** readNbt */
    public CompoundTag m_130260_() {
        try {
            return CompoundTag.read(input());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private DataInputStream input() {
        if (input == null) {
            // Snapshots the bytes at the first read, so later writes are never read; the game's
            // buffer reads them.
            input = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
        }
        return input;
    }
}
