/* Stand-in: Minecraft's chat formats that this mod uses. */
package net.minecraft;

public enum ChatFormatting {
    RED
}
