/* Stand-in: the Spore mod's Knight, an evolved infected. */
package com.Harbinger.Spore.Sentities.EvolvedInfected;

import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Knight extends EvolvedInfected {
    public Knight(EntityType<? extends Knight> type, Level level) {
        super(type, level);
    }
}
