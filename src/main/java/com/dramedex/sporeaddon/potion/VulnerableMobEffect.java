package com.dramedex.sporeaddon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Does nothing on its own ticks: the event procedures read it.
 */
public class VulnerableMobEffect extends MobEffect {
    public VulnerableMobEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFB0A090);
    }
}
