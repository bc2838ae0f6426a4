/* Stand-in: the Spore mod's EvolvedInfected, base of the evolved infected, with the methods its mixin targets. */
package com.Harbinger.Spore.Sentities.BaseEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EvolvedInfected extends PathfinderMob {
    public EvolvedInfected(EntityType<? extends EvolvedInfected> type, Level level) {
        super(type, level);
    }

    /** Spore mobs stay when players leave. */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /** Whether it may break the block in its way: anything softer than stone. */
    public boolean blockBreakingParameter(BlockState blockstate, BlockPos blockpos) {
        return blockstate.m_60800_(m_9236_(), blockpos) < 1.5F;
    }

    /** The most one hit may take from it: half its health. */
    public double getDamageCap() {
        return m_21233_() * 0.5D;
    }
}
