package com.dramedex.sporeaddon.network;

import com.dramedex.sporeaddon.capabilities.AdaptationProvider;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a mob's adaptation data, as serializeNBT wrote it, to the client that hit it.
 */
public class SyncAdaptationPacket {
    private final int entityId;
    private final CompoundTag data;

    public SyncAdaptationPacket(int entityId, CompoundTag data) {
        this.entityId = entityId;
        this.data = data;
    }

    public static void encode(SyncAdaptationPacket packet, FriendlyByteBuf buffer) {
        buffer.writeInt(packet.entityId);
        buffer.m_130079_(packet.data);
    }

    public static SyncAdaptationPacket decode(FriendlyByteBuf buffer) {
        return new SyncAdaptationPacket(buffer.readInt(), buffer.m_130260_());
    }

    /**
     * On the client: loads the data into the capability of the entity with that id in the
     * client's level.
     */
    public static void handle(SyncAdaptationPacket packet, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(packet.entityId);
            if (entity instanceof LivingEntity living) {
                AdaptationProvider.get(living).ifPresent(data -> data.deserializeNBT(packet.data));
            }
        });
        context.get().setPacketHandled(true);
    }
}
