/* Stand-in: the Spore mod's Brauerei, an organoid. */
package com.Harbinger.Spore.Sentities.Organoids;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Brauerei extends PathfinderMob {
    public Brauerei(EntityType<? extends Brauerei> type, Level level) {
        super(type, level);
    }
}
