/*
 * Declares the mod's Forge config entries. Whenever a ModConfigEvent arrives on the mod bus, it
 * copies their values into public static fields that other code reads as plain booleans, floats
 * and a set of dimension keys. Those fields keep Java defaults (false, 0, null) until the first
 * event, so reads made before loading see them unset.
 */
package com.dramedex.sporeaddon;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "spore_nightmare", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SporeNightmareConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue DESPAWN_MOBS = 
            BUILDER
            .comment("Should force despawn of mobs like hyperevolved and calamities")
            .define("Despawn fix", true);

    private static final ForgeConfigSpec.BooleanValue NIGHTMARE_MOD = 
            BUILDER
            .comment("This forces mobs to only spawn in specific dimensions. By default will try to only spawn Lost Cities dimension")
            .define("Nightmare Mod", true);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> DIMENSIONS = 
            BUILDER
            .comment("List of dimensions that mobs are allowed to spawn, only usable if Nightmare mod is set true")
            .defineListAllowEmpty("Allowed Dimensions", List.of("minecraft:overworld"), SporeNightmareConfig::validateDimensionName);

    private static final ForgeConfigSpec.BooleanValue DAMAGE_BYPASS =
            BUILDER
            .comment("This allows this mod to configure the amount of damage that can ignore reduction")
            .define("Control piercing", true);

    /**
     * Values must lie between 0 and 100; the defaults rise from 2 for the piercer to 8 for
     * calamities.
     */
    private static final ForgeConfigSpec.DoubleValue PIERCER_BYPASS =
            BUILDER
            .comment("Controls how much damage bypasses from the piercer variant from Slasher")
            .defineInRange("Piercer Control", 2D, 0, 100D);
    
    private static final ForgeConfigSpec.DoubleValue SPECTER_BYPASS =
            BUILDER
            .comment("Controls how much damage bypasses from the Specter")
            .defineInRange("Specter Control", 4D, 0, 100D);

    private static final ForgeConfigSpec.DoubleValue OGRE_BYPASS =
            BUILDER
            .comment("Controls how much damage bypasses from the Ogre")
            .defineInRange("Ogre Control", 6D, 0, 100D);

    private static final ForgeConfigSpec.DoubleValue CALAMITY_BYPASS =
            BUILDER
            .comment("Controls how much damage bypasses from Calamities")
            .defineInRange("Calamity Control", 8D, 0, 100D);

    private static final ForgeConfigSpec.BooleanValue DISABLE_CHUNK =
            BUILDER
            .comment("This disables force chunk loading but might break some mechanics, use when you want to reduce lag")
            .define("Disable ForceChunk", false);

    private static final ForgeConfigSpec.BooleanValue ENABLE_ENDERMAN =
            BUILDER
            .comment("Should the infected enderman be able to spawn from enderman")
            .define("Enable enderman", true);

    private static final ForgeConfigSpec.BooleanValue WATER_DAMAGE =
            BUILDER
            .comment("Should the infected enderman be damaged by water")
            .define("Water weakness", false);

    /**
     * This is built after every define above. Static fields initialise in textual order, so an
     * entry declared after this line would be missing from SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These are cached copies filled by onLoad; until it runs they hold Java defaults, and
     * dimensions stays null.
     */
    public static boolean force_despawn;
    public static boolean nightmare_mod;
    public static Set<ResourceKey<Level>> dimensions;

    public static boolean damage_bypass;
    public static float piercer_bypass;
    public static float specter_bypass;
    public static float ogre_bypass;
    public static float calamity_bypass;
    public static boolean water_damage;
    public static boolean enable_enderman;

    public static boolean disable_chunk;

    /**
     * Accepts only a String whose m_135820_ result is non-null; any other object type, such as an
     * Integer, returns false.
     */
    public static boolean validateDimensionName(final Object obj) {
        if (obj instanceof String str) {
            // Parse just to check that the location is valid and not null
            return ResourceLocation.m_135820_(str) != null;
        }
        return false;
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent modConfigEvent) {
        force_despawn = DESPAWN_MOBS.get();
        nightmare_mod = NIGHTMARE_MOD.get();

        // Each name is parsed again and wrapped in a ResourceKey under Registries.f_256858_.
        // Collecting into a Set merges duplicates, e.g. two "minecraft:overworld" entries give one
        // key, and an empty list gives an empty set.
        dimensions = DIMENSIONS.get().stream()
            .map(dimensionName -> ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.m_135820_(dimensionName)))
            .collect(Collectors.toSet());

        damage_bypass = DAMAGE_BYPASS.get();
        // The config holds doubles, and floatValue narrows them, e.g. 2.0 becomes 2.0F.
        piercer_bypass = PIERCER_BYPASS.get().floatValue();
        specter_bypass = SPECTER_BYPASS.get().floatValue();
        ogre_bypass = OGRE_BYPASS.get().floatValue();
        calamity_bypass = CALAMITY_BYPASS.get().floatValue();

        water_damage = WATER_DAMAGE.get();
        enable_enderman = ENABLE_ENDERMAN.get();

        disable_chunk = DISABLE_CHUNK.get();
    }
}
