/*
 * Stand-in: Minecraft's server level. When the client watches this dimension, each entity added
 * here gets a copy with the same id in the client's level, and hits and equipment reach that copy,
 * as the game's packets would carry them.
 */
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final ClientLevel client;
    private final Set<Long> forcedChunks = new HashSet<>();

    public ServerLevel(ResourceKey<Level> dimension, ClientLevel client) {
        super(false, dimension);
        this.client = client;
    }

    /** tick */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        tickEntities();
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) {
            return false;
        }
        if (client != null) {
            Entity copy = entity.m_6095_().m_20615_(client);
            copy.m_20234_(entity.m_19879_());
            copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            if (entity instanceof LivingEntity living) {
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    ((LivingEntity) copy).m_8061_(slot, living.m_6844_(slot).m_41777_());
                }
            }
            client.m_7967_(copy);
        }
        return true;
    }

    /** The client's copy of an entity of this level, or null. */
    public Entity clientCopy(Entity entity) {
        return client == null || entity == null ? null : client.m_6815_(entity.m_19879_());
    }

    /** setChunkForced */
    public boolean m_8602_(int chunkX, int chunkZ, boolean add) {
        long key = (long) chunkX & 0xFFFFFFFFL | ((long) chunkZ & 0xFFFFFFFFL) << 32;
        return add ? forcedChunks.add(key) : forcedChunks.remove(key);
    }

    /** getForcedChunks */
    public Set<Long> m_8902_() {
        return forcedChunks;
    }
}
