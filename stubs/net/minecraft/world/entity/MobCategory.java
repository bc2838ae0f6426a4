/* Stand-in: Minecraft's mob categories. */
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, MISC
}
