package com.dramedex.sporeaddon.potion;

import com.Harbinger.Spore.Core.Seffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class IncubatorMobEffect extends MobEffect {
    public IncubatorMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF6B8E23);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amp) {
        // The incubated infection breaks out as the Spore mod's MYCELIUM at the same level
        livingEntity.m_7292_(new MobEffectInstance(Seffects.MYCELIUM.get(), 600, amp));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Only on the last tick, as the effect runs out
        return duration == 1;
    }
}
