/* Stand-in: Minecraft's server with its three dimensions; the client, when there is one, watches the overworld. */
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    /**
     * Makes exactly three levels; the game also creates data-pack dimensions.
     */
    public MinecraftServer(ClientLevel client) {
        levels.put(Level.f_46428_, new ServerLevel(Level.f_46428_, client));
        levels.put(Level.f_46429_, new ServerLevel(Level.f_46429_, null));
        levels.put(Level.f_46430_, new ServerLevel(Level.f_46430_, null));
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getLevel */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }
}
