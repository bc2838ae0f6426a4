/*
 * Registers the mod's custom status effects in a deferred Forge registry, with each entry a
 * supplier that builds one effect instance. The suppliers run only after REGISTRY has been
 * registered on the mod event bus and Forge fires registration. Until then, the RegistryObject
 * fields hold no value and cannot be read.
 */
package com.dramedex.sporeaddon.init;

import com.dramedex.sporeaddon.potion.BleedingMobEffect;
import com.dramedex.sporeaddon.potion.IncubatorMobEffect;
import com.dramedex.sporeaddon.potion.PanickingMobEffect;
import com.dramedex.sporeaddon.potion.RegeneratorEffect;
import com.dramedex.sporeaddon.potion.SwarmedMobEffect;
import com.dramedex.sporeaddon.potion.VulnerableMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SporeNightmareModMobEffects {
   /**
    * The namespace string becomes the first half of every id, so "panicking" registers as
    * spore_nightmare:panicking. Changing it changes the id of all six effects.
    */
   public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "spore_nightmare");
   public static final RegistryObject<MobEffect> PANICKING = REGISTRY.register("panicking", () -> new PanickingMobEffect());
   public static final RegistryObject<MobEffect> SWARMED = REGISTRY.register("swarmed", () -> new SwarmedMobEffect());
   public static final RegistryObject<MobEffect> VULNERABLE = REGISTRY.register("vulnerable", () -> new VulnerableMobEffect());
   public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", () -> new BleedingMobEffect());
   public static final RegistryObject<MobEffect> INCUBATOR = REGISTRY.register("incubator", () -> new IncubatorMobEffect());
   public static final RegistryObject<MobEffect> REGENERATOR = REGISTRY.register("regenerator", () -> new RegeneratorEffect());
}
