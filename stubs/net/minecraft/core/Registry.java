/* Stand-in: Minecraft's registry type, used here only to type registry keys. */
package net.minecraft.core;

public interface Registry<T> {
}
