/* Stand-in: the Spore mod's Griefer, an evolved infected. */
package com.Harbinger.Spore.Sentities.EvolvedInfected;

import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Griefer extends EvolvedInfected {
    public Griefer(EntityType<? extends Griefer> type, Level level) {
        super(type, level);
    }
}
