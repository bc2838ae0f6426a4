/*
 * Checks how the loaded mod changes Spore's base mobs, comparing each behaviour with its config
 * switch on and off: despawning, how much of a hit ignores armour, which blocks evolved infected
 * may break, the per-hit damage cap, and whether a Calamity walks to its search area and loads
 * chunks. Every switch case starts a new server from TestGame with the matching TOML line, since
 * the config is read at start.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Harbinger.Spore.Core.Sentities;
import com.Harbinger.Spore.ExtremelySusThings.Utilities;
import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;
import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;
import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Slasher;
import com.Harbinger.Spore.Sentities.Hyper.Ogre;
import com.Harbinger.Spore.Sentities.Utility.Specter;
import com.Harbinger.Spore.Sentities.Variants.SlasherVariants;
import com.Harbinger.Spore.sEvents.HandlerEvents;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.entity.EntityEvent;

import org.junit.jupiter.api.Test;

class MixinsTest {
    @Test
    void despawnFixLetsTheFiveFamiliesDespawn() {
        for (boolean fix : new boolean[] { true, false }) {
            ServerLevel level = TestGame.start("\"Despawn fix\" = " + fix).m_129783_();
            for (EntityType<? extends Mob> family : List.<EntityType<? extends Mob>>of(Sentities.CALAMITY.get(), Sentities.EVOLVED_INFECTED.get(),
                    Sentities.HYPER.get(), Sentities.SCAMPER.get(), Sentities.SPECTER.get())) {
                // The Calamity, EvolvedInfected, Hyper and Scamper classes return false here on
                // their own, so true at 128 blocks shows the fix overriding them.
                assertEquals(fix, family.m_20615_(level).m_6785_(128.0D));
            }
        }
    }

    @Test
    void controlPiercingReturnsTheConfiguredAmounts() {
        for (boolean on : new boolean[] { true, false }) {
            ServerLevel level = TestGame.start("\"Control piercing\" = " + on, "\"Piercer Control\" = 11.0", "\"Specter Control\" = 9.0",
                    "\"Ogre Control\" = 13.0", "\"Calamity Control\" = 14.0").m_129783_();
            // Off, the Calamity keeps its own half, 60 / 2 = 30; on, it returns the configured 14.
            assertEquals(on ? 14.0F : 30.0F, Sentities.CALAMITY.get().m_20615_(level).amountOfDamage(60.0F));
            Slasher slasher = Sentities.SLASHER.get().m_20615_(level);
            // The default-variant Slasher keeps 60 / 4 = 15 either way; only the Piercer variant
            // is switched to 11.
            assertEquals(15.0F, slasher.amountOfDamage(60.0F));
            slasher.setVariant(SlasherVariants.PIERCER);
            assertEquals(on ? 11.0F : 15.0F, slasher.amountOfDamage(60.0F));
            Ogre ogre = Sentities.OGRE.get().m_20615_(level);
            assertEquals(20.0F, ogre.amountOfDamage(60.0F));
            // Ogre gives 20 until this call hands it the player, and only after it the configured
            // 13 when on.
            ogre.m_6710_(TestGame.player(level));
            assertEquals(on ? 13.0F : 20.0F, ogre.amountOfDamage(60.0F));
            Specter specter = Sentities.SPECTER.get().m_20615_(level);
            assertEquals(on ? 9.0F : 12.0F, specter.amountOfDamage(60.0F));
            // Specter's damageChecks must read 1 after this single call, with the switch on or
            // off.
            assertEquals(1, specter.damageChecks);
        }
    }

    @Test
    void evolvedInfectedBreakBlocksOnTheSecondAndTakeCappedHits() {
        ServerLevel level = TestGame.start().m_129783_();
        EvolvedInfected infected = Sentities.EVOLVED_INFECTED.get().m_20615_(level);
        BlockPos pos = new BlockPos(0, 64, 0);
        infected.f_19797_ = 40;
        // At tick count 40 the block built from 1.0 may be broken while those built from 1.2 and
        // 0.0 may not.
        assertTrue(infected.blockBreakingParameter(new Block(1.0F).m_49966_(), pos));
        assertFalse(infected.blockBreakingParameter(new Block(1.2F).m_49966_(), pos));
        assertFalse(infected.blockBreakingParameter(new Block(0.0F).m_49966_(), pos));
        // Blocks in the two vanilla tags and in Spore's biomass tag pass at the same tick despite
        // values of 2.0 and 50.0.
        for (Block tagged : List.of(new Block(2.0F, BlockTags.f_13106_), new Block(2.0F, BlockTags.f_13090_), new Block(50.0F, Utilities.biomass))) {
            assertTrue(infected.blockBreakingParameter(tagged.m_49966_(), pos));
        }
        infected.f_19797_ = 41;
        // One tick later the same 1.0 block is refused, so the tick count gates breaking.
        assertFalse(infected.blockBreakingParameter(new Block(1.0F).m_49966_(), pos));

        infected.m_21051_(Attributes.f_22276_).m_22100_(50.0D);
        // EvolvedInfected's own getDamageCap halves m_21233_; the expected 10 after setting 50
        // shows the loaded mod's rule instead.
        assertEquals(10.0D, infected.getDamageCap(), 1.0E-9);
        Hyper hyper = Sentities.HYPER.get().m_20615_(level);
        hyper.m_21051_(Attributes.f_22276_).m_22100_(300.0D);
        // Hyper's own method takes a quarter of m_21233_, yet 300 here must give 30.
        assertEquals(30.0D, hyper.getDamageCap(), 1.0E-9);
    }

    @Test
    void disableForceChunkDropsGoToLocationAndLoadCalamity() {
        for (boolean disable : new boolean[] { true, false }) {
            ServerLevel level = TestGame.start("\"Disable ForceChunk\" = " + disable).m_129783_();
            Calamity calamity = TestGame.spawn(level, Sentities.CALAMITY);
            calamity.m_6034_(40.0D, 64.0D, -20.0D);
            // With ForceChunk disabled the GoToLocation goal is gone while the melee goal stays,
            // so only travel to searchArea is removed.
            assertEquals(!disable, calamity.f_21345_.m_148105_().stream().anyMatch(goal -> goal.m_26015_() instanceof Calamity.GoToLocation));
            assertTrue(calamity.f_21345_.m_148105_().stream().anyMatch(goal -> goal.m_26015_() instanceof MeleeAttackGoal));
            HandlerEvents.LoadCalamity(new EntityEvent.EnteringSection(calamity));
            // LoadCalamity for a Calamity entering a section leaves m_8902_ empty only when
            // disabled.
            assertEquals(disable, level.m_8902_().isEmpty());
        }
    }
}
