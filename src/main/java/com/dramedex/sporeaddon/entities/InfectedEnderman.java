package com.dramedex.sporeaddon.entities;

import com.dramedex.sporeaddon.SporeNightmareConfig;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * What an Enderman that dies with MYCELIUM turns into: a hostile mob that hunts players, which
 * makes it aggressive for InfectedEndermanModel's angry run.
 */
public class InfectedEnderman extends Monster {
    public InfectedEnderman(EntityType<? extends InfectedEnderman> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * Water hurts it only while "Water weakness" is on.
     */
    @Override
    public boolean m_6126_() {
        return SporeNightmareConfig.water_damage;
    }
}
