/*
 * Goal that, while the mob has no value from m_5448_, gives the PANICKING effect to nearby players
 * on every 20th value of f_19797_. In m_8056_ it gives the same effect to the remembered target at
 * most once per 600 units of m_46467_. Only m_8036_ fills the field target, and m_8056_ later
 * reads it.
 */
package com.dramedex.sporeaddon;

import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class CausePanickGoal extends Goal {
    private final Mob mob;
    private LivingEntity target;
    private long lastAppliedTime;
    /**
     * Levels count from 1: the amplifier passed is effectLevel - 1, so level 1 gives amplifier 0.
     */
    private final int effectLevel;

    public CausePanickGoal(Mob mob, int effectLevel) {
        this.mob = mob;
        this.effectLevel = effectLevel;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity newTarget = mob.m_5448_();
        if (newTarget == null) return true;

        // The new target is stored only when it differs, so later calls with the same target
        // return false.
        if (newTarget != target) {
            target = newTarget;
            return true;
        }
        return false;
    }

    @Override
    public boolean m_8045_() {
        return mob.m_5448_() == null;
    }

    @Override
    public void m_8037_() {
        // The rest runs only when f_19797_ is a multiple of 20, e.g. 0, 20 or 40.
        if (mob.f_19797_ % 20 != 0) return;

        if (mob.m_5448_() == null) {
            List<Player> playersNearby = mob.m_9236_().m_45976_(
                    Player.class, mob.m_20191_().m_82400_(10.0));

            for (Player player : playersNearby) {
                // Players for which m_5833_ or m_7500_ is true are skipped, and so are those
                // already carrying PANICKING, so the 300-tick effect is not refreshed on each
                // pass.
                if (!player.m_5833_() && !player.m_7500_() 
                        && !player.m_21023_(SporeNightmareModMobEffects.PANICKING.get())) {
                    
                    MobEffect effect = SporeNightmareModMobEffects.PANICKING.get();
                    if (effect != null) {
                        player.m_7292_(new MobEffectInstance(
                                effect, 
                                300,
                                effectLevel - 1
                        ));
                    }
                }
            }
        }
    }

    @Override
    public void m_8056_() {
        long currentTime = mob.m_9236_().m_46467_();
        
        // lastAppliedTime starts at 0, so the first application needs m_46467_ to be at least 600.
        if (mob.m_5448_() != null && currentTime - lastAppliedTime >= 600) {
            MobEffect effect = SporeNightmareModMobEffects.PANICKING.get();
            if (effect != null && target != null) {
                target.m_7292_(new MobEffectInstance(
                        effect,
                        300,
                        effectLevel - 1
                ));
            }
            // The cooldown restarts even when nothing was applied because effect was null.
            lastAppliedTime = currentTime;
        }
        super.m_8056_();
    }
}
