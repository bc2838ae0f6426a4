/*
 * Tests the adaptation capability end to end. It checks which types carry it and that NBT
 * round-trips it, and how AdaptationData saturates, caps its items and clears on death. It also
 * covers how an active mob learns from hits and shrinks their damage, how burning slows learning,
 * what inactive mobs do instead, and how the hitting client gets the values and shows them as
 * dust. Cases that depend on random rolls seed the mob's own random and replay the same seed to
 * predict each roll.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Harbinger.Spore.Core.Sentities;
import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;
import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;
import com.dramedex.sporeaddon.capabilities.AdaptationData;
import com.dramedex.sporeaddon.capabilities.AdaptationProvider;
import com.dramedex.sporeaddon.capabilities.IAdaptationData;
import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class AdaptationTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly started game
     * and level.
     */
    private final ServerLevel level = TestGame.start().m_129783_();

    private static IAdaptationData adaptation(LivingEntity entity) {
        return AdaptationProvider.get(entity).resolve().orElseThrow();
    }

    private ServerPlayer swordsman() {
        ServerPlayer player = TestGame.player(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
        return player;
    }

    private <T extends LivingEntity> T withHealth(EntityType<T> type, double health) {
        T mob = TestGame.spawn(level, type);
        // The attribute base and the value read by m_21223_ get the same amount, so every damage
        // sum below starts from a known number.
        mob.m_21051_(Attributes.f_22276_).m_22100_(health);
        mob.m_21153_((float) health);
        return mob;
    }

    @Test
    void theFourFamiliesCarryAdaptationThatNbtKeeps() {
        // Evolved Infected, Brute, Hyper, Calamity and Specter carry the capability straight from
        // m_20615_, without being added to a level; Experiment, Vigil and a vanilla type carry
        // none.
        for (EntityType<?> type : List.of(Sentities.EVOLVED_INFECTED.get(), Sentities.BRUTE.get(), Sentities.HYPER.get(), Sentities.CALAMITY.get(), Sentities.SPECTER.get())) {
            assertTrue(AdaptationProvider.get((LivingEntity) type.m_20615_(level)).isPresent());
        }
        for (EntityType<?> type : List.of(Sentities.EXPERIMENT.get(), Sentities.VIGIL.get(), EntityType.f_20566_)) {
            assertFalse(AdaptationProvider.get((LivingEntity) type.m_20615_(level)).isPresent());
        }
        IAdaptationData data = adaptation(Sentities.HYPER.get().m_20615_(level));
        data.setAdaptation(Items.f_42388_, 0.5F);
        data.setAdaptation(Items.f_42383_, 0.25F);
        data.setActive(false);
        AdaptationData loaded = new AdaptationData();
        // A fresh AdaptationData that reads the Hyper's NBT must hold the same item map and keep
        // active false.
        loaded.deserializeNBT(data.serializeNBT());
        assertEquals(data.getAdaptations(), loaded.getAdaptations());
        assertFalse(loaded.isActive());
    }

    @Test
    void adaptationSaturatesStopsPastTenItemsAndClearsOnDeath() {
        AdaptationData data = new AdaptationData();
        data.setAdaptation(Items.f_42388_, 0.8F);
        // 0.8 plus 0.3 clamps to 1.0, which counts as fully adapted.
        data.increaseAdaptation(Items.f_42388_, 0.3F);
        assertEquals(1.0F, data.getAdaptation(Items.f_42388_));
        assertTrue(data.isFullyAdapted(Items.f_42388_));
        for (int i = 0; i < 10; i++) {
            data.increaseAdaptation(new Item(new Item.Properties()), 0.1F);
        }
        // With the sword and ten other items tracked, a further item can still be set to 0.2, but
        // increaseAdaptation leaves it at 0.2.
        data.setAdaptation(Items.f_42383_, 0.2F);
        data.increaseAdaptation(Items.f_42383_, 0.1F);
        assertEquals(0.2F, data.getAdaptation(Items.f_42383_));
        LivingEntity dead = Sentities.HYPER.get().m_20615_(level);
        dead.m_21153_(0.0F);
        // Ticking against a mob at zero health empties the whole map.
        data.tick(dead);
        assertTrue(data.getAdaptations().isEmpty());
    }

    @Test
    void anActiveHyperLearnsTheSwordAndTakesLessOfIt() {
        ServerPlayer player = swordsman();
        Hyper hyper = withHealth(Sentities.HYPER.get(), 200.0D);
        IAdaptationData data = adaptation(hyper);
        data.setActive(true);
        // The Hyper's random and rolls share seed 3. The test expects the Hyper to draw once per
        // hit, with a draw of 8 or less adding 0.1, capped at 1.
        hyper.f_19796_ = RandomSource.m_216335_(3L);
        RandomSource rolls = RandomSource.m_216335_(3L);
        float learned = 0.0F;
        for (int i = 0; i < 4; i++) {
            float before = hyper.m_21223_();
            TestGame.hitByPlayer(hyper, player, 10.0F);
            learned = Math.min(learned + (rolls.m_188503_(10) <= 8 ? 0.1F : 0.0F), 1.0F);
            assertEquals(learned, data.getAdaptation(Items.f_42388_));
            // The damage taken already reflects this hit's learning: a first hit that adapts
            // leaves 10 × 0.9 = 9 taken.
            assertEquals(10.0F * (1.0F - learned), before - hyper.m_21223_(), 1.0E-4F);
        }
        assertTrue(learned > 0.0F);

        float health = hyper.m_21223_();
        // A player without swordsman's sword deals the full 10 and adds no entry, so only the
        // sword stays tracked.
        TestGame.hitByPlayer(hyper, TestGame.player(level), 10.0F);
        assertEquals(health - 10.0F, hyper.m_21223_());
        assertEquals(1, data.getAdaptations().size());
        data.setAdaptation(Items.f_42388_, 1.0F);
        TestGame.hitByPlayer(hyper, player, 10.0F);
        // Health is unchanged from after the previous hit, so at adaptation 1.0 the sword's hit
        // deals nothing.
        assertEquals(health - 10.0F, hyper.m_21223_());
    }

    @Test
    void burningMobsAdaptLessOftenThanCoolOnes() {
        ServerPlayer player = swordsman();
        for (EntityType<? extends LivingEntity> type : List.of(Sentities.EVOLVED_INFECTED.get(), Sentities.SPECTER.get(), Sentities.CALAMITY.get())) {
            float[] learned = new float[2];
            for (int burning = 0; burning < 2; burning++) {
                LivingEntity mob = withHealth(type, 1000.0D);
                adaptation(mob).setActive(true);
                // Both runs use seed 5 and differ only in the fire value (0, then 5), so the
                // burning run must learn less from the same eight hits.
                mob.f_19796_ = RandomSource.m_216335_(5L);
                mob.m_20254_(burning * 5);
                for (int i = 0; i < 8; i++) {
                    TestGame.hitByPlayer(mob, player, 1.0F);
                }
                learned[burning] = adaptation(mob).getAdaptation(Items.f_42388_);
            }
            assertTrue(learned[1] < learned[0]);
        }
    }

    @Test
    void mobsThatDontAdaptRegenerateAndCapEachHitByTier() {
        ServerPlayer player = swordsman();
        // Each case gives a mob type, whether it is frozen, the most one hit may take, and the
        // REGENERATOR amplifier and duration the hit should give.
        record Tier(EntityType<? extends LivingEntity> type, boolean frozen, float cap, int regenerator, int duration) {
        }
        for (Tier tier : List.of(new Tier(Sentities.EVOLVED_INFECTED.get(), false, 20.0F, 1, 100), new Tier(Sentities.EVOLVED_INFECTED.get(), true, 20.0F, 0, 100),
                new Tier(Sentities.SPECTER.get(), false, 12.5F, 2, 100), new Tier(Sentities.CALAMITY.get(), true, 10.0F, 2, 50))) {
            LivingEntity mob = withHealth(tier.type(), 100.0D);
            adaptation(mob).setActive(false);
            mob.m_146917_(tier.frozen() ? 140 : 0);
            TestGame.hitByPlayer(mob, player, 60.0F);
            // With adaptation off, a 60 hit on 100 is cut to the cap: an Evolved Infected ends at
            // 80, a Specter at 87.5 and a frozen Calamity at 90. Freezing drops the Evolved
            // Infected's regenerator from 1 to 0 but leaves its cap.
            assertEquals(100.0F - tier.cap(), mob.m_21223_());
            MobEffectInstance regenerator = mob.m_21124_(SporeNightmareModMobEffects.REGENERATOR.get());
            assertEquals(List.of(tier.regenerator(), tier.duration()), List.of(regenerator.m_19564_(), regenerator.m_19557_()));
        }
    }

    @Test
    void theHittingClientLearnsTheAdaptationAndShowsItsColour() {
        ServerPlayer player = swordsman();
        Calamity calamity = withHealth(Sentities.CALAMITY.get(), 200.0D);
        IAdaptationData data = adaptation(calamity);
        data.setActive(true);
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        LivingEntity seen = (LivingEntity) client.m_6815_(calamity.m_19879_());
        TestGame.hitByPlayer(calamity, player, 10.0F);
        TestGame.hitByPlayer(calamity, player, 10.0F);
        assertEquals(0.2F, data.getAdaptation(Items.f_42388_), 1.0E-6F);
        // After two sword hits the server holds 0.2, and the client's copy, looked up by the
        // server entity's id, holds the same.
        assertEquals(0.2F, adaptation(seen).getAdaptation(Items.f_42388_), 1.0E-6F);
        assertEquals(new Vector3f(0.0F, 1.0F, 0.0F), dustAfterATick(client));

        data.setAdaptation(Items.f_42388_, 1.0F);
        TestGame.hitByPlayer(calamity, player, 10.0F);
        // Partial adaptation shows green dust and full adaptation (0.1, 0, 0.4); each state change
        // is followed by a hit so the client receives it.
        assertEquals(new Vector3f(0.1F, 0.0F, 0.4F), dustAfterATick(client));

        data.setActive(false);
        TestGame.hitByPlayer(calamity, player, 10.0F);
        // An inactive mob shows (0.5, 0.1, 0.1) dust.
        assertEquals(new Vector3f(0.5F, 0.1F, 0.1F), dustAfterATick(client));
    }

    private static Vector3f dustAfterATick(ClientLevel client) {
        // Clearing first means only particles from this one client tick are counted; five must
        // appear, and the first one's colour is returned.
        client.particles.clear();
        client.m_104804_();
        assertEquals(5, client.particles.size());
        return ((DustParticleOptions) client.particles.get(0).options()).m_252837_();
    }
}
