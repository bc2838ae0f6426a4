/* Stand-in: the Spore mod's Scamper, an evolved infected that the despawn mixin targets. */
package com.Harbinger.Spore.Sentities.EvolvedInfected;

import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Scamper extends EvolvedInfected {
    public Scamper(EntityType<? extends Scamper> type, Level level) {
        super(type, level);
    }

    /** Spore mobs stay when players leave. */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }
}
