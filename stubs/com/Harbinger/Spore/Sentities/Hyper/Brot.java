/* Stand-in: the Spore mod's Brot, a hyper. */
package com.Harbinger.Spore.Sentities.Hyper;

import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Brot extends Hyper {
    public Brot(EntityType<? extends Brot> type, Level level) {
        super(type, level);
    }
}
