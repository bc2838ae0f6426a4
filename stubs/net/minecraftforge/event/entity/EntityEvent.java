/* Stand-in: Forge's entity events. */
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    /** An entity moving into another chunk section. */
    public static class EnteringSection extends EntityEvent {
        public EnteringSection(Entity entity) {
            super(entity);
        }
    }
}
