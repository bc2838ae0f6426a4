/* Stand-in: Minecraft's interaction outcomes. */
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL
}
