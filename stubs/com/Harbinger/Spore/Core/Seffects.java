/* Stand-in: the Spore mod's effects, the one this mod names. */
package com.Harbinger.Spore.Core;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Seffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "spore");
    public static final RegistryObject<MobEffect> MYCELIUM = MOB_EFFECTS.register("mycelium", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x5A3A6E) {
    });
}
