/*
 * Sets the mod up when the loader constructs it: effects and entity types go on the mod event bus,
 * the COMMON config is registered and the network channel gets its packet.
 */
package com.dramedex.sporeaddon;

import com.dramedex.sporeaddon.entities.SporeNightmareEntities;
import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;
import com.dramedex.sporeaddon.network.SporeNightmareNetwork;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's start: registers the effects and the entity on the mod event bus, the COMMON config
 * and the network channel.
 */
@Mod("spore_nightmare")
public class SporeNightmareMod {
    public static final Logger LOGGER = LoggerFactory.getLogger("spore_nightmare");

    public SporeNightmareMod() {
        // Both deferred registers are bound to this bus, and their entries are created only when
        // it fires its registry events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SporeNightmareModMobEffects.REGISTRY.register(modEventBus);
        SporeNightmareEntities.REGISTRY.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SporeNightmareConfig.SPEC);
        // Adds SyncAdaptationPacket to the channel, so the server can send adaptation data to
        // clients.
        SporeNightmareNetwork.register();
    }
}
