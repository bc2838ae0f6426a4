package com.dramedex.sporeaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class BleedingMobEffect extends MobEffect {
    public BleedingMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF8A0303);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int amp) {
        // 1 at amp 0, and 1 more for each level above it
        livingEntity.m_6469_(livingEntity.m_269291_().m_269264_(), 1.0F + amp);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Bleed once a second
        return duration % 20 == 0;
    }
}
