/* Stand-in: the Spore mod's Wendigo, a hyper. */
package com.Harbinger.Spore.Sentities.Hyper;

import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Wendigo extends Hyper {
    public Wendigo(EntityType<? extends Wendigo> type, Level level) {
        super(type, level);
    }
}
