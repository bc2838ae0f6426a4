/* Stand-in: Minecraft's enderman, as far as this mod meets it. */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
    public EnderMan(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_6126_() {
        return true;
    }
}
