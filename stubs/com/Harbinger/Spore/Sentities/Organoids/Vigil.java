/* Stand-in: the Spore mod's Vigil, an organoid. */
package com.Harbinger.Spore.Sentities.Organoids;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Vigil extends PathfinderMob {
    public Vigil(EntityType<? extends Vigil> type, Level level) {
        super(type, level);
    }
}
