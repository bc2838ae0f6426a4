/* Stand-in: Minecraft's client-side level. */
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) {
        super(true, dimension);
    }

    /** tickEntities */
    public void m_104804_() {
        tickEntities();
    }
}
