/*
 * Tests the combat rules the mod adds for players and Spore mobs. It covers panic goals and their
 * tiers, the dimension limit under Nightmare Mod, armour wear and effects stacked by particular
 * attackers, bleeding, and incubation from explosions. It also checks how SWARMED, VULNERABLE and
 * PANICKING change what a player takes or may do. Each test starts its own game, and config lines
 * passed to TestGame.start change the settings for that game only.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Harbinger.Spore.Core.Sentities;
import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class CombatTest {
    private static MobEffectInstance panicking(int level) {
        return new MobEffectInstance(SporeNightmareModMobEffects.PANICKING.get(), 300, level);
    }

    @Test
    void sporeMobsPanicTheirTargetsOnceTheCooldownAllowsAndNearbyPlayersWhileTheyHaveNone() {
        ServerLevel level = TestGame.start().m_129783_();
        ServerPlayer tooSoon = TestGame.player(level);
        // A Hyper that targets tooSoon as the game starts still has not panicked it after 600
        // ticks.
        TestGame.spawn(level, Sentities.HYPER).m_6710_(tooSoon);
        TestGame.tick(level, 600);
        assertFalse(tooSoon.m_21023_(SporeNightmareModMobEffects.PANICKING.get()));
        Map<EntityType<? extends Mob>, Integer> tiers = Map.of(Sentities.EVOLVED_INFECTED.get(), 1, Sentities.EXPERIMENT.get(), 1,
                Sentities.HYPER.get(), 2, Sentities.BRAUEREI.get(), 2, Sentities.GAST_GEBER.get(), 2,
                Sentities.CALAMITY.get(), 3, Sentities.VIGIL.get(), 3, Sentities.SPECTER.get(), 3);
        tiers.forEach((type, tier) -> {
            Mob mob = TestGame.spawn(level, type);
            // Each listed type carries exactly one goal entry wrapping a CausePanickGoal, and that
            // entry's m_26012_ value is 10.
            assertEquals(List.of(10), mob.f_21345_.m_148105_().stream().filter(goal -> goal.m_26015_() instanceof CausePanickGoal)
                    .map(goal -> goal.m_26012_()).toList());
            ServerPlayer target = TestGame.player(level);
            mob.m_6710_(target);
            TestGame.tick(level, 1);
            // One tick after targeting, the target holds PANICKING at amplifier tier − 1. That is
            // 0 for Evolved Infected and Experiment, 1 for Hyper, Brauerei and Gast Geber, and 2
            // for Calamity, Vigil and Specter.
            assertEquals(tier - 1, target.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_());
        });
        ServerPlayer nearby = TestGame.player(level);
        // This Calamity has no target, yet a player already in the level gets amplifier 2 within
        // 20 ticks.
        TestGame.spawn(level, Sentities.CALAMITY);
        TestGame.tick(level, 20);
        assertEquals(2, nearby.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_());
    }

    @Test
    void nightmareModKeepsSporeMobsToTheAllowedDimensions() {
        // Each string is one config line; here only the Nether is allowed.
        MinecraftServer server = TestGame.start("\"Allowed Dimensions\" = [\"minecraft:the_nether\"]");
        ServerLevel overworld = server.m_129783_();
        ServerLevel nether = server.m_129880_(Level.f_46429_);
        // The overworld refuses the Spore Knight and the Nether accepts it, while a vanilla mob
        // still joins the overworld.
        assertFalse(overworld.m_7967_(Sentities.KNIGHT.get().m_20615_(overworld)));
        assertTrue(nether.m_7967_(Sentities.KNIGHT.get().m_20615_(nether)));
        assertTrue(overworld.m_7967_(EntityType.f_20566_.m_20615_(overworld)));
        // With Nightmare Mod off, the same dimension list no longer limits Spore mobs.
        overworld = TestGame.start("\"Nightmare Mod\" = false", "\"Allowed Dimensions\" = [\"minecraft:the_nether\"]").m_129783_();
        assertTrue(overworld.m_7967_(Sentities.KNIGHT.get().m_20615_(overworld)));
    }

    @Test
    void sporeAttackersWearArmourAndStackTheirEffects() {
        ServerLevel level = TestGame.start().m_129783_();
        ServerPlayer armoured = TestGame.player(level);
        ItemStack chestplate = new ItemStack(Items.f_42469_);
        armoured.m_8061_(EquipmentSlot.CHEST, chestplate);
        TestGame.hitBy(armoured, TestGame.spawn(level, Sentities.BRUTE), 1.0F);
        // A 1-damage hit from a Brute costs the chestplate 12 points, and one from an Ogre 24
        // more, making 36.
        assertEquals(12, chestplate.m_41773_());
        TestGame.hitBy(armoured, TestGame.spawn(level, Sentities.OGRE), 1.0F);
        assertEquals(36, chestplate.m_41773_());

        Map<EntityType<? extends Mob>, MobEffect> stacking = Map.of(Sentities.KNIGHT.get(), SporeNightmareModMobEffects.SWARMED.get(),
                Sentities.HOWLER.get(), SporeNightmareModMobEffects.SWARMED.get(), Sentities.INQUISITOR.get(), SporeNightmareModMobEffects.VULNERABLE.get(),
                Sentities.GRIEFER.get(), SporeNightmareModMobEffects.VULNERABLE.get(), Sentities.SCAMPER.get(), SporeNightmareModMobEffects.INCUBATOR.get(),
                Sentities.PLAGUED.get(), SporeNightmareModMobEffects.INCUBATOR.get());
        stacking.forEach((type, effect) -> {
            ServerPlayer victim = TestGame.player(level);
            Mob attacker = TestGame.spawn(level, type);
            TestGame.hitBy(victim, attacker, 0.0F);
            // Zero-damage hits still apply the effect: the first gives amplifier 0 and the second
            // raises it to 1.
            assertEquals(0, victim.m_21124_(effect).m_19564_());
            TestGame.hitBy(victim, attacker, 0.0F);
            assertEquals(1, victim.m_21124_(effect).m_19564_());
        });

        ServerPlayer bleeding = TestGame.player(level);
        // The player's random and rolls share seed 7. The test expects each hit to draw once from
        // the player's random, and to bleed when that draw, taken with bound 5, is 1.
        bleeding.f_19796_ = RandomSource.m_216335_(7L);
        RandomSource rolls = RandomSource.m_216335_(7L);
        List<LivingEntity> berserkers = List.of(TestGame.spawn(level, Sentities.WENDIGO), TestGame.spawn(level, Sentities.SLASHER));
        int bleeds = 0;
        for (int hit = 0; hit < 40; hit++) {
            TestGame.hitBy(bleeding, berserkers.get(hit % 2), 0.0F);
            bleeds += rolls.m_188503_(5) == 1 ? 1 : 0;
        }
        // The count must lie between 2 and 19. The amplifier equals bleeds − 1, because the first
        // bleed sets 0 and each later one adds 1.
        assertTrue(bleeds > 1 && bleeds < 20);
        assertEquals(bleeds - 1, bleeding.m_21124_(SporeNightmareModMobEffects.BLEEDING.get()).m_19564_());

        LivingEntity brot = TestGame.spawn(level, Sentities.BROT);
        brot.m_21153_(12.0F);
        TestGame.hitBy(brot, TestGame.spawn(level, Sentities.EXPERIMENT), 2.0F);
        // A 2-damage hit from an Experiment takes a Brot from 12 to 6, where a plain 2 would leave
        // 10.
        assertEquals(6.0F, brot.m_21223_());
    }

    @Test
    void onlyEvolvedInfectedExplosionsIncubate() {
        ServerLevel level = TestGame.start().m_129783_();
        ServerPlayer fresh = TestGame.player(level);
        ServerPlayer incubating = TestGame.player(level);
        incubating.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.INCUBATOR.get(), 100, 2));
        // A Hyper's explosion gives fresh no INCUBATOR.
        level.m_254849_(TestGame.spawn(level, Sentities.HYPER), 0.0D, 0.0D, 0.0D, 3.0F, Level.ExplosionInteraction.MOB);
        assertFalse(fresh.m_21023_(SporeNightmareModMobEffects.INCUBATOR.get()));
        level.m_254849_(TestGame.spawn(level, Sentities.SCAMPER), 0.0D, 0.0D, 0.0D, 3.0F, Level.ExplosionInteraction.MOB);
        // A Scamper's explosion gives fresh amplifier 4, while a player already at 2 rises to 7
        // and its duration becomes 1800.
        assertEquals(4, fresh.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19564_());
        assertEquals(7, incubating.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19564_());
        assertEquals(1800, incubating.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19557_());
    }

    @Test
    void swarmedPlayersLoseTheirHurtCooldown() {
        ServerLevel level = TestGame.start().m_129783_();
        LivingEntity attacker = TestGame.spawn(level, Sentities.EVOLVED_INFECTED);
        ServerPlayer calm = TestGame.player(level);
        ServerPlayer swarmed = TestGame.player(level);
        swarmed.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.SWARMED.get(), 600, 9));
        for (ServerPlayer player : List.of(calm, swarmed)) {
            // The second hit comes straight after the first, within the hurt cooldown the first
            // one sets.
            player.m_6469_(player.m_269291_().m_269333_(attacker), 2.0F);
            player.m_6469_(player.m_269291_().m_269333_(attacker), 2.0F);
        }
        // From 20, the calm player takes only the first hit and ends at 18; SWARMED at amplifier 9
        // lets both hits land, leaving 16.
        assertEquals(18.0F, calm.m_21223_());
        assertEquals(16.0F, swarmed.m_21223_());
    }

    @Test
    void vulnerablePlayersTakeTheirLevelTimesTheDamage() {
        ServerLevel level = TestGame.start().m_129783_();
        LivingEntity attacker = TestGame.spawn(level, Sentities.EVOLVED_INFECTED);
        ServerPlayer weakest = TestGame.player(level);
        ServerPlayer weak = TestGame.player(level);
        weakest.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.VULNERABLE.get(), 600, 0));
        weak.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.VULNERABLE.get(), 600, 3));
        TestGame.hitBy(weakest, attacker, 2.0F);
        TestGame.hitBy(weak, attacker, 2.0F);
        // Damage is multiplied by amplifier + 1: 2 × 1 leaves 18 at amplifier 0, and 2 × 4 leaves
        // 14 at amplifier 3.
        assertEquals(18.0F, weakest.m_21223_());
        assertEquals(14.0F, weak.m_21223_());
    }

    @Test
    void panickingPlayersCantUseItemsClickBlocksOrAlwaysAttack() {
        ServerLevel level = TestGame.start().m_129783_();
        ServerPlayer player = TestGame.player(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_, 2));
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42740_));
        LivingEntity target = TestGame.spawn(level, EntityType.f_20566_);
        BlockPos pos = new BlockPos(0, 63, 0);

        // Amplifier 0 refuses the off-hand use and shows a red overlay message keyed
        // effect.panicking.message, while a block click still returns PASS.
        player.m_7292_(panicking(0));
        player.m_6672_(InteractionHand.OFF_HAND);
        assertFalse(player.m_6117_());
        MutableComponent message = (MutableComponent) player.overlayMessages.get(0);
        assertEquals("effect.panicking.message", message.key);
        assertEquals(List.of(ChatFormatting.RED), message.formats);
        assertEquals(InteractionResult.PASS, player.f_8941_.m_7179_(player, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, pos));

        // Amplifier 1 turns the block click into FAIL, yet it lets the off-hand use through and
        // all 64 attacks land.
        player.m_7292_(panicking(1));
        assertEquals(InteractionResult.FAIL, player.f_8941_.m_7179_(player, level, ItemStack.f_41583_, InteractionHand.MAIN_HAND, pos));
        player.m_6672_(InteractionHand.OFF_HAND);
        assertTrue(player.m_21254_());
        player.m_5810_();
        assertEquals(0, refusedAttacks(player, target));

        player.m_7292_(panicking(2));
        // At amplifier 2 some, but not all, of the 64 attacks are refused.
        int refused = refusedAttacks(player, target);
        assertTrue(refused > 0 && refused < 64, "refused " + refused);

        // At amplifier 49 main-hand use also fails, and one of the two held items ends up as a
        // single dropped item entity near the player.
        player.m_7292_(panicking(49));
        player.m_6672_(InteractionHand.MAIN_HAND);
        assertFalse(player.m_6117_());
        assertEquals(1, player.m_21205_().m_41613_());
        List<ItemEntity> dropped = level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(3.0D));
        assertEquals(1, dropped.size());
        assertEquals(1, dropped.get(0).m_32055_().m_41613_());
    }

    /**
     * Counts how many of 64 zero-damage attacks hitByPlayer reports as not landing.
     */
    private static int refusedAttacks(ServerPlayer player, LivingEntity target) {
        int refused = 0;
        for (int attack = 0; attack < 64; attack++) {
            refused += TestGame.hitByPlayer(target, player, 0.0F) ? 0 : 1;
        }
        return refused;
    }
}
