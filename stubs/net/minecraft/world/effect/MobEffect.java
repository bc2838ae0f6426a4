/* Stand-in: Minecraft's status effect; the base effect does nothing on its ticks. Category and colour only matter to the game's screens. */
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** applyEffectTick */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick: whether applyEffectTick runs with this many ticks left. */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }
}
