/* Stand-in: Minecraft's client: its level and its renderers. */
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public class Minecraft {
    private static Minecraft instance;

    private final EntityRenderDispatcher entityRenderDispatcher;
    /** level */
    public ClientLevel f_91073_;

    /**
     * Takes a built dispatcher; the game's client creates its own.
     */
    public Minecraft(EntityRenderDispatcher entityRenderDispatcher) {
        this.entityRenderDispatcher = entityRenderDispatcher;
        instance = this;
    }

    /** getInstance */
    public static Minecraft m_91087_() {
        return instance;
    }

    /** getEntityRenderDispatcher */
    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }
}
