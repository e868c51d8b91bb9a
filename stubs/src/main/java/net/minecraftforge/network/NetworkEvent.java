// Stand-in for Forge's NetworkEvent.Context.
package net.minecraftforge.network;

import java.util.concurrent.*;
import net.minecraft.server.level.*;

public class NetworkEvent {
  public static class Context {
    private final ServerPlayer sender;
    public Context(ServerPlayer sender) { this.sender = sender; }
    public ServerPlayer getSender() { return sender; }
    /**
     * Runs immediately; Forge queues it onto the main thread.
     */
    public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
    public void setPacketHandled(boolean value) {}
  }
}
