/* Stand-in: the Spore mod's Howler, an evolved infected. */
package com.Harbinger.Spore.Sentities.EvolvedInfected;

import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Howler extends EvolvedInfected {
    public Howler(EntityType<? extends Howler> type, Level level) {
        super(type, level);
    }
}
