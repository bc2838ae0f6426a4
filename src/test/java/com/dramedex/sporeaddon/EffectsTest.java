/*
 * Checks the ticking behaviour of three of the mod's effects on players: Regenerator's heals,
 * Bleeding's damage per second and Incubator's hand-over to Spore's Mycelium. Each test applies an
 * effect, advances the level with TestGame.tick and compares the values read afterwards.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.Harbinger.Spore.Core.Seffects;
import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

import org.junit.jupiter.api.Test;

class EffectsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own freshly started
     * server and level.
     */
    private final ServerLevel level = TestGame.start().m_129783_();

    @Test
    void regeneratorHealsEveryOtherTickAndHalfAsMuchWhenFrozen() {
        ServerPlayer warm = TestGame.player(level);
        ServerPlayer frozen = TestGame.player(level);
        frozen.m_146917_(20);
        for (ServerPlayer player : new ServerPlayer[] { warm, frozen }) {
            player.m_21153_(10.0F);
            player.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.REGENERATOR.get(), 4, 1));
        }
        TestGame.tick(level, 4);
        // two heals of 1 % of the 20 health, at 4 and 2 ticks left
        assertEquals(10.4F, warm.m_21223_(), 1.0E-4F);
        // The frozen player gains 0.1 per heal instead of 0.2, so 10 + 2 × 0.1 = 10.2.
        assertEquals(10.2F, frozen.m_21223_(), 1.0E-4F);
    }

    @Test
    void bleedingHarmsOnceASecondAndMoreAtHigherLevels() {
        ServerPlayer light = TestGame.player(level);
        ServerPlayer heavy = TestGame.player(level);
        light.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.BLEEDING.get(), 40, 0));
        heavy.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.BLEEDING.get(), 40, 2));
        TestGame.tick(level, 40);
        assertEquals(18.0F, light.m_21223_());
        // 40 ticks are two seconds: 20 − 18 = 2 is one point a second at amplifier 0, and 20 − 14
        // = 6 is three a second at amplifier 2.
        assertEquals(14.0F, heavy.m_21223_());
    }

    @Test
    void incubatorTurnsIntoMyceliumAtTheSameLevelWhenItRunsOut() {
        ServerPlayer player = TestGame.player(level);
        player.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.INCUBATOR.get(), 3, 2));
        TestGame.tick(level, 2);
        assertFalse(player.m_21023_(Seffects.MYCELIUM.get()));
        TestGame.tick(level, 1);
        assertFalse(player.m_21023_(SporeNightmareModMobEffects.INCUBATOR.get()));
        // After 2 of the 3 ticks Mycelium is still absent; the third tick ends Incubator and
        // Mycelium appears with the same amplifier, 2.
        assertEquals(2, player.m_21124_(Seffects.MYCELIUM.get()).m_19564_());
    }
}
