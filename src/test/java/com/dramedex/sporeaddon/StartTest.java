/*
 * Checks what loading the mod sets up: its six effects and the infected enderman under the
 * spore_nightmare namespace, and the static fields of SporeNightmareConfig filled from the TOML
 * file TestGame writes. Bad entries must leave their defaults, and validateDimensionName must
 * reject anything that is not a resource id. The tests rely on each TestGame.start refilling those
 * shared static fields.
 */
package com.dramedex.sporeaddon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dramedex.sporeaddon.entities.SporeNightmareEntities;
import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void registersTheEffectsAndTheEntity() {
        TestGame.start();
        // assertSame requires the object each RegistryObject holds to be the very one the Forge
        // registry returns under spore_nightmare:<name>.
        Map.of("panicking", SporeNightmareModMobEffects.PANICKING, "swarmed", SporeNightmareModMobEffects.SWARMED,
                "vulnerable", SporeNightmareModMobEffects.VULNERABLE, "bleeding", SporeNightmareModMobEffects.BLEEDING,
                "incubator", SporeNightmareModMobEffects.INCUBATOR, "regenerator", SporeNightmareModMobEffects.REGENERATOR)
                .forEach((name, effect) -> assertSame(effect.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("spore_nightmare", name))));
        assertSame(SporeNightmareEntities.INFECTED_ENDERMAN.get(),
                ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("spore_nightmare", "infected_enderman")));
    }

    @Test
    void configFieldsHoldTheFilesValues() {
        TestGame.start("\"Despawn fix\" = false", "\"Nightmare Mod\" = false",
                "\"Allowed Dimensions\" = [\"minecraft:the_nether\", \"minecraft:the_end\"]", "\"Control piercing\" = false",
                "\"Piercer Control\" = 12.5", "\"Specter Control\" = 14", "\"Ogre Control\" = 16.0", "\"Calamity Control\" = 18.0",
                "\"Disable ForceChunk\" = true", "\"Enable enderman\" = false", "\"Water weakness\" = true");
        assertFalse(SporeNightmareConfig.force_despawn);
        assertFalse(SporeNightmareConfig.nightmare_mod);
        assertEquals(Set.of(Level.f_46429_, Level.f_46430_), SporeNightmareConfig.dimensions);
        assertFalse(SporeNightmareConfig.damage_bypass);
        assertEquals(12.5F, SporeNightmareConfig.piercer_bypass);
        // The integer 14 written for Specter Control is still read as 14.0F.
        assertEquals(14.0F, SporeNightmareConfig.specter_bypass);
        assertEquals(16.0F, SporeNightmareConfig.ogre_bypass);
        assertEquals(18.0F, SporeNightmareConfig.calamity_bypass);
        assertTrue(SporeNightmareConfig.disable_chunk);
        assertFalse(SporeNightmareConfig.enable_enderman);
        assertTrue(SporeNightmareConfig.water_damage);
    }

    @Test
    void badEntriesFallBackToTheirDefaults() {
        TestGame.start("\"Allowed Dimensions\" = [\"minecraft:the_nether\", \"Not A Dimension!\"]", "\"Piercer Control\" = 100.5",
                "\"Calamity Control\" = -1.0", "\"Despawn fix\" = \"yes\"");
        // One invalid id drops the whole list: the result is the one-key default set, not the
        // nether alone.
        assertEquals(Set.of(Level.f_46428_), SporeNightmareConfig.dimensions);
        // 100.5 and -1.0 are refused and give the defaults 2.0 and 8.0.
        assertEquals(2.0F, SporeNightmareConfig.piercer_bypass);
        assertEquals(8.0F, SporeNightmareConfig.calamity_bypass);
        // A string where a boolean belongs leaves Despawn fix at true; Disable ForceChunk, absent
        // from this file, stays false.
        assertTrue(SporeNightmareConfig.force_despawn);
        assertFalse(SporeNightmareConfig.disable_chunk);
    }

    @Test
    void validateDimensionNameRefusesWhatIsNoId() {
        assertTrue(SporeNightmareConfig.validateDimensionName("minecraft:overworld"));
        assertFalse(SporeNightmareConfig.validateDimensionName("Over World"));
        // The parameter accepts more than strings; a non-string such as 7 gives false.
        assertFalse(SporeNightmareConfig.validateDimensionName(7));
    }
}
