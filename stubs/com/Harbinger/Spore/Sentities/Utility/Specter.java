/* Stand-in: the Spore mod's Specter, a utility mob that the despawn and damage mixins target. */
package com.Harbinger.Spore.Sentities.Utility;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Specter extends PathfinderMob {
    public Specter(EntityType<? extends Specter> type, Level level) {
        super(type, level);
    }

    /** Spore mobs stay when players leave. */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /** How many times amountOfDamage ran. */
    public int damageChecks;

    /** How much of a hit ignores armour: a fifth. */
    public float amountOfDamage(float amount) {
        damageChecks++;
        return amount / 5.0F;
    }
}
