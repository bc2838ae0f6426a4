/* Stand-in: Minecraft's damage source factory. */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /** generic */
    public DamageSource m_269264_() {
        return new DamageSource("generic", null, null);
    }

    /** drown */
    public DamageSource m_269063_() {
        return new DamageSource("drown", null, null);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return new DamageSource("player", player, player);
    }
}
