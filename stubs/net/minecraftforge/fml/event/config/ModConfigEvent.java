/* Stand-in: Forge's config events, posted on the owning mod's bus. */
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

public abstract class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
        public Loading() {
        }
    }

    public static class Reloading extends ModConfigEvent {
        public Reloading() {
        }
    }
}
