/*
 * Covers the infected enderman end to end: an Enderman killed while it has Spore's Mycelium is
 * replaced by one, the spawned mob targets a player and hurts it, water costs it health only when
 * the config asks, and its client renderer supplies a texture and a model whose right leg poses
 * differ by state. Each case starts its own server from TestGame, so the config lines it passes
 * apply to that case alone.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Harbinger.Spore.Core.Seffects;
import com.dramedex.sporeaddon.entities.InfectedEnderman;
import com.dramedex.sporeaddon.entities.InfectedEndermanModel;
import com.dramedex.sporeaddon.entities.InfectedEndermanRenderer;
import com.dramedex.sporeaddon.entities.SporeNightmareEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;

import org.junit.jupiter.api.Test;

class InfectedEndermanTest {
    /** How many infected endermen stand where an Enderman died. */
    private static int infectedAfterDeath(ServerLevel level, boolean mycelium) {
        EnderMan enderman = TestGame.spawn(level, EntityType.f_20566_);
        enderman.m_6034_(5.5D, 64.0D, -3.5D);
        if (mycelium) {
            enderman.m_7292_(new MobEffectInstance(Seffects.MYCELIUM.get(), 200, 0));
        }
        enderman.m_6469_(enderman.m_269291_().m_269264_(), 100.0F);
        // m_213877_ must be true exactly when the Enderman had Mycelium and "Enable enderman" is
        // on.
        assertEquals(mycelium && SporeNightmareConfig.enable_enderman, enderman.m_213877_());
        // Counts InfectedEnderman instances inside the dead Enderman's box, so a replacement must
        // appear where it stood.
        return level.m_45976_(InfectedEnderman.class, enderman.m_20191_()).size();
    }

    @Test
    void anEndermanDyingWithMyceliumComesBackInfected() {
        // Default config gives one replacement; no Mycelium gives none; Mycelium with "Enable
        // enderman" off gives none.
        assertEquals(1, infectedAfterDeath(TestGame.start().m_129783_(), true));
        assertEquals(0, infectedAfterDeath(TestGame.start().m_129783_(), false));
        assertEquals(0, infectedAfterDeath(TestGame.start("\"Enable enderman\" = false").m_129783_(), true));
    }

    @Test
    void theInfectedEndermanHuntsPlayersAndOnlyFearsWaterWhenTold() {
        for (boolean weakness : new boolean[] { true, false }) {
            // Each pass starts a fresh server so the "Water weakness" line it writes is the one in
            // force.
            ServerLevel level = TestGame.start("\"Water weakness\" = " + weakness).m_129783_();
            InfectedEnderman enderman = TestGame.spawn(level, SporeNightmareEntities.INFECTED_ENDERMAN);
            assertEquals(40.0F, enderman.m_21223_());
            ServerPlayer player = TestGame.player(level);
            TestGame.tick(level, 2);
            assertSame(player, enderman.m_5448_());
            assertTrue(enderman.m_5912_());
            // Two ticks after joining, the player is the target and has dropped from its starting
            // 20 to 13, a 7-point loss.
            assertEquals(13.0F, player.m_21223_());
            enderman.f_19798_ = true;
            TestGame.tick(level, 1);
            // Setting f_19798_ for one tick costs 1 of the 40 points only with weakness on.
            assertEquals(weakness ? 39.0F : 40.0F, enderman.m_21223_());
        }
    }

    @Test
    void theRendererBakesTheModelThatPosesIdleRunAndAngryRunApart() {
        ServerLevel level = TestGame.start().m_129783_();
        InfectedEnderman enderman = SporeNightmareEntities.INFECTED_ENDERMAN.get().m_20615_(level);
        // The renderer lookup needs the client side, which TestGame.start provides by starting
        // with Dist.CLIENT; the entity is created but never added to the level.
        InfectedEndermanRenderer renderer = (InfectedEndermanRenderer) Minecraft.m_91087_().m_91290_().m_114382_(enderman);
        ResourceLocation texture = renderer.m_5478_(enderman);
        assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()));
        InfectedEndermanModel<InfectedEnderman> model = renderer.m_7200_();
        model.m_6973_(enderman, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F);
        float idle = model.RightLeg.f_104203_;
        model.m_6973_(enderman, 0.0F, 1.0F, 5.0F, 0.0F, 0.0F);
        float run = model.RightLeg.f_104203_;
        enderman.m_21561_(true);
        model.m_6973_(enderman, 0.0F, 1.0F, 5.0F, 0.0F, 0.0F);
        float angry = model.RightLeg.f_104203_;
        // Moving the second argument from 0 to 1 swings RightLeg by 45 degrees; after
        // m_21561_(true) the same call gives 100 degrees.
        assertEquals(Math.toRadians(45.0D), run - idle, 1.0E-4D);
        assertEquals(Math.toRadians(100.0D), angry - idle, 1.0E-4D);
        int[] vertices = { 0 };
        // The consumer counts every vertex the model emits; 360 are expected, as 45 × 8.
        model.m_7695_(new PoseStack(), (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> vertices[0]++, 15728880, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        assertEquals(45 * 8, vertices[0]);
    }
}
