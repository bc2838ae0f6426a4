/* Stand-in: the Spore mod's Calamity, base of the calamities, with the methods its mixin targets. */
package com.Harbinger.Spore.Sentities.BaseEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.Level;

public class Calamity extends PathfinderMob {
    public Calamity(EntityType<? extends Calamity> type, Level level) {
        super(type, level);
    }

    /** Spore mobs stay when players leave. */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /** Where it was sent, if anywhere. */
    public BlockPos searchArea;

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(4, new GoToLocation(this));
    }

    /** How much of a hit ignores armour: half. */
    public float amountOfDamage(float amount) {
        return amount / 2.0F;
    }

    /** Takes the calamity to where it was sent (paths are not modelled: it arrives at once). */
    public static class GoToLocation extends Goal {
        private final Calamity calamity;

        public GoToLocation(Calamity calamity) {
            this.calamity = calamity;
        }

        @Override
        public boolean m_8036_() {
            return calamity.searchArea != null;
        }

        @Override
        public void m_8056_() {
            calamity.m_6034_(calamity.searchArea.m_123341_() + 0.5, calamity.searchArea.m_123342_(), calamity.searchArea.m_123343_() + 0.5);
            calamity.searchArea = null;
        }
    }
}
