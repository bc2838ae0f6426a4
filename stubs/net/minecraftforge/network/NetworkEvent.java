/* Stand-in: Forge's packet context; the receiving side runs queued work at once. */
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
    public static class Context {
        public CompletableFuture<Void> enqueueWork(Runnable runnable) {
            runnable.run();
            return CompletableFuture.completedFuture(null);
        }

        /** The host has no path for packets left unhandled. */
        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
