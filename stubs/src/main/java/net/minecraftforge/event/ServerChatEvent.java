// Stand-in for Forge's ServerChatEvent.
package net.minecraftforge.event;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraftforge.eventbus.api.*;

public class ServerChatEvent extends Event {
  private final ServerPlayer player;
  private Component message;
  /**
   * The raw text is dropped; Forge keeps it.
   */
  public ServerChatEvent(ServerPlayer player, String rawText, Component message) { this.player = player; this.message = message; }
  public ServerPlayer getPlayer() { return player; }
  public Component getMessage() { return message; }
}
