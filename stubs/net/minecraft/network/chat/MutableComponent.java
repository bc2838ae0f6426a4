/* Stand-in: Minecraft's styled chat component: a translation key and the formats put on it. */
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String key) {
        this.key = key;
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }
}
