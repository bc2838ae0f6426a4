package com.dramedex.sporeaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Does nothing on its own ticks: the event procedures read it.
 */
public class SwarmedMobEffect extends MobEffect {
    public SwarmedMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF4B5320);
    }
}
