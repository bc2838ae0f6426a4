/* Stand-in: the Spore mod's Brute, an evolved infected. */
package com.Harbinger.Spore.Sentities.EvolvedInfected;

import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Brute extends EvolvedInfected {
    public Brute(EntityType<? extends Brute> type, Level level) {
        super(type, level);
    }
}
