/*
 * Stand-in: Forge's indexed message channel. sendTo writes the message's index and body to a
 * buffer; where a client runs in this same JVM, it reads them back, decodes and runs the handler.
 * On a dedicated server the bytes leave and nothing is handled here.
 */
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        void handle(FriendlyByteBuf buffer, NetworkEvent.Context context) {
            M message = decoder.apply(buffer);
            handler.accept(message, () -> context);
        }
    }

    private final ResourceLocation name;
    private final List<Message<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        messages.add(new Message<>(index, messageType, encoder, decoder, messageConsumer));
    }

    /**
     * The connection and direction are ignored: whenever a local client exists, the message goes
     * to its handlers, even when sent toward the server.
     */
    public <MSG> void sendTo(MSG message, Connection manager, NetworkDirection direction) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        encode(find(message.getClass()), message, buffer);
        if (Minecraft.m_91087_() == null) {
            return;
        }
        int index = buffer.readInt();
        messages.stream().filter(m -> m.index() == index).findFirst().orElseThrow().handle(buffer, new NetworkEvent.Context());
    }

    @SuppressWarnings("unchecked")
    private static <M> void encode(Message<M> entry, Object message, FriendlyByteBuf buffer) {
        buffer.writeInt(entry.index());
        entry.encoder().accept((M) message, buffer);
    }

    private Message<?> find(Class<?> type) {
        return messages.stream().filter(m -> m.type() == type).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unregistered message " + type + " on " + name));
    }
}
