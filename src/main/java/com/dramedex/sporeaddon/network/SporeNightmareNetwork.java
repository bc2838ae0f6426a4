/*
 * Declares the mod's single channel, spore_nightmare:main, and registers SyncAdaptationPacket on
 * it as message 0 with its encode, decode and handle methods.
 */
package com.dramedex.sporeaddon.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class SporeNightmareNetwork {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * Each side reports "1" and accepts only "1", so client and server must agree on it.
     */
    public static final SimpleChannel channel = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("spore_nightmare", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        channel.registerMessage(0, SyncAdaptationPacket.class, SyncAdaptationPacket::encode, SyncAdaptationPacket::decode, SyncAdaptationPacket::handle);
    }
}
