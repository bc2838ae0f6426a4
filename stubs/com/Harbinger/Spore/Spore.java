/* Stand-in: the Spore mod itself, registering its effects and entity types as Forge loads it. */
package com.Harbinger.Spore;

import com.Harbinger.Spore.Core.Seffects;
import com.Harbinger.Spore.Core.Sentities;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("spore")
public class Spore {
    public Spore() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Seffects.MOB_EFFECTS.register(bus);
        Sentities.SPORE_ENTITIES.register(bus);
    }
}
