/*
 * A beneficial effect that heals an entity by a share of m_21233_ while m_21223_ is below it, at
 * half rate while m_146888_ is positive.
 */
package com.dramedex.sporeaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RegeneratorEffect extends MobEffect {
    public RegeneratorEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFF0000);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amp) {
        if (livingEntity.m_21223_() < livingEntity.m_21233_()) {
            // The share grows by 0.5% per level: with m_21233_ at 20, amp 0 heals 0.1 and amp 2
            // heals 0.3.
            float healAmount = livingEntity.m_21233_() * (0.005F + (amp * 0.005F));
            // Frozen entities heal at half rate
            if (livingEntity.m_146888_() > 0) healAmount *= 0.5F;
            livingEntity.m_5634_(healAmount);
        }
    }

    /**
     * Only even durations pass, so 4 heals and 5 does not.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Apply every other tick
        return (duration & 1) == 0;
    }
}
