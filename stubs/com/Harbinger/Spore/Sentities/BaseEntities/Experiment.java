/* Stand-in: the Spore mod's Experiment, base of the experiments. */
package com.Harbinger.Spore.Sentities.BaseEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Experiment extends PathfinderMob {
    public Experiment(EntityType<? extends Experiment> type, Level level) {
        super(type, level);
    }
}
