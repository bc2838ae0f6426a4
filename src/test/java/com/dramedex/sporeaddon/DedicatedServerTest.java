/*
 * Starts the mod as a dedicated server from an empty config directory, arms a player, activates
 * the adaptation capability of a spawned Calamity and lands three 5-point player hits on it. What
 * each hit removes must shrink by half a point per hit, so adaptation is shown to work when only
 * the server side is loaded.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.Harbinger.Spore.Core.Sentities;
import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;
import com.dramedex.sporeaddon.capabilities.AdaptationProvider;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;

import org.junit.jupiter.api.Test;

import standin.host.ForgeHost;

/**
 * The host loads the mods for one side per JVM, so this class runs in a fork of its own
 * (reuseForks is off).
 */
class DedicatedServerTest {
    @Test
    void aPlayersHitsAdaptAMobOnADedicatedServer() throws IOException {
        ServerLevel level = ForgeHost.start(Files.createTempDirectory("config"), Dist.DEDICATED_SERVER).m_129783_();
        ServerPlayer player = TestGame.player(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        Calamity calamity = TestGame.spawn(level, Sentities.CALAMITY);
        // orElseThrow fails the test at once if the Calamity carries no adaptation capability.
        AdaptationProvider.get(calamity).resolve().orElseThrow().setActive(true);
        List<Float> taken = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            float before = calamity.m_21223_();
            TestGame.hitByPlayer(calamity, player, 5.0F);
            taken.add(before - calamity.m_21223_());
        }
        // From three 5-point hits the losses must be 4.5, 4.0 and 3.5, half a point less each
        // time.
        assertEquals(List.of(4.5F, 4.0F, 3.5F), taken);
    }
}
