/* Stand-in: the Spore mod's Plagued, an experiment. */
package com.Harbinger.Spore.Sentities.Experiments;

import com.Harbinger.Spore.Sentities.BaseEntities.Experiment;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Plagued extends Experiment {
    public Plagued(EntityType<? extends Plagued> type, Level level) {
        super(type, level);
    }
}
