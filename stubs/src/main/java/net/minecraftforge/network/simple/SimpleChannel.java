// Stand-in for Forge's SimpleChannel: sendToServer encodes, decodes and runs the handler with the client's player as sender.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
  public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();
  /** The player of the integrated client, whose packets the server receives. */
  public static ServerPlayer clientPlayer;
  private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
  private final Map<Class<?>, Message<?>> messages = new HashMap<>();

  public SimpleChannel(ResourceLocation name) { CHANNELS.put(name, this); }

  public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                  BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    // Ignores the id; Forge uses it as the packet's discriminator.
    messages.put(type, new Message<>(encoder, decoder, handler));
  }
  public boolean has(Class<?> type) { return messages.containsKey(type); }

  @SuppressWarnings("unchecked")
  public <M> void sendToServer(M message) {
    Message<M> m = (Message<M>) messages.get(message.getClass());
    if (m == null) throw new IllegalArgumentException("Unregistered message " + message.getClass());
    FriendlyByteBuf buf = new FriendlyByteBuf();
    m.encoder().accept(message, buf);
    NetworkEvent.Context context = new NetworkEvent.Context(clientPlayer);
    // Runs the handler on the caller's thread; Forge's run on the network thread.
    m.handler().accept(m.decoder().apply(buf), () -> context);
  }
}
