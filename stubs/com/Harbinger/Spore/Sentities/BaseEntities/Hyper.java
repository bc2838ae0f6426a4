/* Stand-in: the Spore mod's Hyper, base of the hyper evolved, with the methods its mixin targets. */
package com.Harbinger.Spore.Sentities.BaseEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Hyper extends PathfinderMob {
    public Hyper(EntityType<? extends Hyper> type, Level level) {
        super(type, level);
    }

    /** Spore mobs stay when players leave. */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /** The most one hit may take from it: a quarter of its health. */
    public double getDamageCap() {
        return m_21233_() * 0.25D;
    }
}
